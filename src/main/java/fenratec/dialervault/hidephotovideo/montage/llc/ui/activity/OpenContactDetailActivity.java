/*
 * Shows one contact handed over in the "contactDetail" intent extra: its name and photo,
 * deduplicated lists of phone numbers and email addresses, and a favourites toggle stored in the
 * tblFav table. onCreate binds the views, starts a native ad load, walks every device contact to
 * print its details, and then fills the screen, keeping the first number and first address in
 * phoneNumber and emailAddress. onClick reads those fields and the contact to send an SMS, email,
 * vCard share, messenger link or call, mostly behind a Yes/No dialog. Calls go through callPhone,
 * which first checks CALL_PHONE.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;
import store.FavouritesDbHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import cn.pedant.SweetAlert.SweetAlertDialog;

import model.ContactInfo;

import config.AdConfig;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.PasscodeRecoveryAdListener;
import ads.ForgotPasscodeAdListener;
import ads.OpenContactDetailNativeAdListener;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

/**
 * Acts as the single click listener for all bound action views and receives the EasyPermissions
 * callbacks for the CALL_PHONE request made in callPhone.
 */
public class OpenContactDetailActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Views below are assigned by ButterKnife.bind in onCreate; they are null before that call and
     * again after the binding is unbound.
     */
    @BindView(R.id.list_contact_number)
    ListView list_contact_number;
    @BindView(R.id.txt_addFav)
    TextView txt_addFav;
    @BindView(R.id.txt_share)
    TextView txt_share;
    @BindView(R.id.cv_contact_thumb)
    CardView cv_contact_thumb;
    @BindView(R.id.iv_contact_thumb)
    ImageView iv_contact_thumb;
    @BindView(R.id.txt_contactName)
    TextView txt_contactName;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.txt_send_msg)
    TextView txt_send_msg;
    @BindView(R.id.iv_call)
    ImageView iv_call;
    @BindView(R.id.iv_message)
    ImageView iv_message;
    @BindView(R.id.list_contact_email)
    ListView list_contact_email;
    @BindView(R.id.iv_email)
    ImageView iv_email;
    @BindView(R.id.iv_whatsapp)
    ImageView iv_whatsapp;
    @BindView(R.id.divider2_con)
    View divider2_con;
    @BindView(R.id.divider4_email)
    View divider4_email;
    /**
     * Set in onCreate from the "contactDetail" extra and stays null when the intent lacks it;
     * onClick reads its contactId, name and phoneNumbers.
     */
    public ContactInfo contact;
    /**
     * Favourites store helper; onClick and onCreate each create a new one, open it, run their
     * query and close it again.
     */
    public FavouritesDbHelper db_fav;
    /**
     * First phone number and first email address of the contact, set in onCreate and used by the
     * call, message, messenger and email actions. Only emailAddress starts as an empty string;
     * phoneNumber has no initial value, and every read of it in onClick sits inside a try that
     * catches Exception.
     */
    public String phoneNumber,emailAddress = "";
    /**
     * Layout found by id R.id.frmlay in onCreate and handed to the native ad listener.
     */
    public FrameLayout adContainer;
    /**
     * Released in onDestroy when non-null; no method of this class assigns it.
     */
    public NativeAd nativeAd;
    /**
     * Dispatches on the clicked view's id; every case returns at once, and only the two message
     * views share a case. The message and messenger cases just build and show a dialog here; their
     * action runs later in the dialog's confirm listener.
     */
    @Override
    public void onClick(View view) {

        // Both confirmation dialogs built in this method use this plain type.
        int dialogType = SweetAlertDialog.NORMAL_TYPE;
        switch (view.getId()) {
            case R.id.txt_send_msg:
            case R.id.iv_message:
                SweetAlertDialog messageDialog = new SweetAlertDialog(this, dialogType);
                messageDialog.setTitleText("Send Message");
                messageDialog.setContentText("Do you want to send message on this contact?");
                messageDialog.setConfirmText("Yes");
                messageDialog.setCancelText("No");
                // On Yes, the SMS app is opened only when phoneNumber is non-empty; the dialog is
                // dismissed afterwards either way, also after a caught exception.
                messageDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public final void onClick(SweetAlertDialog dialog) {

                        try {
                            if (!phoneNumber.equals("")) {
                                // The stored number is used as it is. For example, 15551234
                                // becomes "smsto:15551234".
                                Uri sms_uri = Uri.parse("smsto:" + phoneNumber);
                                Intent sms_intent = new Intent(Intent.ACTION_SENDTO, sms_uri);
                                startActivity(sms_intent);
                                // Local broadcast on action "hello" with AudioIntent set to true.
                                // It follows startActivity, so a launch that throws skips it and
                                // lands in the catch. The same broadcast follows every launched
                                // action in this class except taps on the email list.
                                Intent broadcastIntent = new Intent("hello");
                                broadcastIntent.putExtra("AudioIntent", true);
                                LocalBroadcastManager.getInstance(OpenContactDetailActivity.this).sendBroadcast(broadcastIntent);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Placed after the try so the dialog closes even when sending fails.
                        dialog.dismiss();
                    }
                });
                // No closes the dialog with nothing sent.
                messageDialog.setCancelClickListener(new SendMessageDismissListener());

                messageDialog.show();
                return;
            // Toggles favourite state: looks up the contact's id in tblFav, deletes the row if
            // found, otherwise inserts one, and swaps the label and icon to match. For example, a
            // first tap on a contact with no row inserts it and shows "Remove From Favorites"; a
            // second tap deletes it again.
            case R.id.txt_addFav:
                db_fav = new FavouritesDbHelper(OpenContactDetailActivity.this);
                db_fav.open();
                // The same one-element argument array serves the lookup and the delete, so both
                // match the same contactID.
                String[] favArgs = {String.valueOf(contact.contactId)};
                Cursor favCursor = ((SQLiteDatabase) db_fav.database).rawQuery(
                        "SELECT contactID FROM tblFav WHERE contactID = ?", favArgs);
                // Any matching row, one or several, counts as a favourite; the delete then removes
                // all of them.
                boolean isFav = favCursor.getCount() > 0;
                favCursor.close();
                if (isFav) {
                    txt_addFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_unfill, 0,
                            0, 0);
                    ((SQLiteDatabase) db_fav.database).delete("tblFav", "contactID=?", favArgs);
                    txt_addFav.setText("Add To Favorites");
                    Toast.makeText(OpenContactDetailActivity.this, "Contact removed from favorites!",
                            Toast.LENGTH_SHORT).show();
                } else {
                    ContentValues values = new ContentValues();
                    values.put("contactID", contact.contactId);
                    // The "fav" column gets the raw comma-joined phoneNumbers string, not the
                    // deduplicated list shown on screen.
                    values.put("fav", contact.phoneNumbers);
                    values.put("name", contact.name);
                    ((SQLiteDatabase) db_fav.database).insert("tblFav", null, values);
                    txt_addFav.setText("Remove From Favorites");
                    txt_addFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite, 0,
                            0, 0);
                    Toast.makeText(OpenContactDetailActivity.this, "Contact added to favorites!", Toast.LENGTH_SHORT).show();
                }
                // The helper is closed after either branch; the next click opens a fresh one.
                db_fav.close();

                return;
            // Uses only the first address; the other addresses are reached by tapping the email
            // list. Nothing happens when emailAddress is empty.
            case R.id.iv_email:
                try {
                    if (!emailAddress.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto", emailAddress, null));
                        startActivity(Intent.createChooser(intent, "Send email..."));
                        Intent broadcastIntent = new Intent("hello");
                        broadcastIntent.putExtra("AudioIntent", true);
                        LocalBroadcastManager.getInstance(OpenContactDetailActivity.this).sendBroadcast(broadcastIntent);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            // Shares the contact as a vCard: looks up its LOOKUP_KEY by _ID, appends that key to
            // CONTENT_VCARD_URI and sends the resulting stream URI through a chooser, with the
            // contact's name as subject.
            case R.id.txt_share:
                try {
                    ContentResolver resolver = getContentResolver();
                    Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI,
                            new String[]{ContactsContract.Contacts.LOOKUP_KEY},
                            ContactsContract.Contacts._ID + " = ?",
                            new String[]{String.valueOf(contact.contactId)}, null);
                    // If no contact row has this id, the key stays empty and the share still goes
                    // ahead with that URI.
                    String lookupKey = "";
                    if (cursor.moveToFirst()) {
                        lookupKey = cursor.getString(0);
                    }
                    cursor.close();
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_VCARD_URI, lookupKey);
                    Intent vcardIntent = new Intent(Intent.ACTION_SEND);
                    // CONTENT_VCARD_TYPE marks the stream as a vCard, so the chooser offers apps
                    // that accept that type.
                    vcardIntent.setType(ContactsContract.Contacts.CONTENT_VCARD_TYPE);
                    vcardIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    vcardIntent.putExtra(Intent.EXTRA_SUBJECT, contact.name);
                    startActivity(Intent.createChooser(vcardIntent, "Send Contact..."));
                    Intent broadcastIntent = new Intent("hello");
                    broadcastIntent.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(OpenContactDetailActivity.this).sendBroadcast(broadcastIntent);


                } catch (Exception ex) {
                    ex.printStackTrace();

                }


                return;
            // Messenger action: a Yes/No dialog whose Yes opens a web send link for phoneNumber
            // through ACTION_VIEW.
            case R.id.iv_whatsapp:

                SweetAlertDialog messengerDialog = new SweetAlertDialog(this, dialogType);
                messengerDialog.setTitleText("Messanger");
                messengerDialog.setContentText("Do you want to direct message on this contact?");
                messengerDialog.setConfirmText("Yes");
                messengerDialog.setCancelText("No");
                messengerDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {

                    @Override
                    public final void onClick(SweetAlertDialog dialog) {
                        try {
                            if (!phoneNumber.equals("")) {

                                // The inner try catches failures in formatting or launching; the
                                // outer one catches the check on phoneNumber itself.
                                try {
                                    // The number in international form without its "+": one
                                    // with a country code keeps it, a local one gets the SIM's (or
                                    // else the locale's) country code; one that can't be read
                                    // stays as stored. For example, "+15551234567" becomes
                                    // phone=15551234567.
                                    String number = phoneNumber.replace("+", "");
                                    // SIM country as a lowercase ISO code, empty when none is
                                    // available.
                                    String country = ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).getSimCountryIso();
                                    // The region passed is upper-cased, e.g. SIM "gb" becomes
                                    // "GB". formatNumberToE164 returns null when the number is not
                                    // a valid number for that region.
                                    String e164 = PhoneNumberUtils.formatNumberToE164(phoneNumber, (TextUtils.isEmpty(country) ? Locale.getDefault().getCountry() : country).toUpperCase(Locale.ROOT));
                                    // When e164 is null, number keeps the stored form with only
                                    // "+" removed, so spaces or dashes stay in the link.
                                    if (e164 != null) {
                                        number = e164.substring(1);
                                    }

                                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);

                                        // The text parameter is left empty, so no message is
                                        // prefilled; the system picks the app or browser that
                                        // handles the link.
                                        sendIntent.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + number + "&text="));

                                    startActivity(sendIntent);
                                    Intent broadcastIntent = new Intent("hello");
                                    broadcastIntent.putExtra("AudioIntent", true);
                                    LocalBroadcastManager.getInstance(OpenContactDetailActivity.this).sendBroadcast(broadcastIntent);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Dismissed after both tries so the dialog closes whatever happened.
                        dialog.dismiss();
                    }

                });
                messengerDialog.setCancelClickListener(new WhatsAppDismissListener());

                messengerDialog.show();
                return;
            case R.id.iv_back:
                // Leaves the screen as the system back action would.
                onBackPressed();
                return;
            // Calls the first number; callPhone shows its own confirmation dialog or asks for the
            // permission.
            case R.id.iv_call:
                try {
                    if (!phoneNumber.equals("")) {
                        callPhone(phoneNumber);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return;
            default:
                return;
        }
    }

    /**
     * Order matters: the layout is set and ButterKnife.bind runs before any bound field is
     * touched, the ad load and the contact walk come next, and the screen is filled from the
     * intent extra last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_contact_detail);
        ButterKnife.bind(this);
        adContainer = findViewById(R.id.frmlay);

        LinearLayout fm_bottom = findViewById(R.id.fm_bottom);
        // AdConfig.advancedNativeHome supplies the ad unit id; the listener receives the bottom
        // bar, this activity (passed twice) and the ad container.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.advancedNativeHome);
        builder.forNativeAd(new OpenContactDetailNativeAdListener(this, fm_bottom,
                OpenContactDetailActivity.this, adContainer));
        try {
            // Native ad options are set through the builder's remote interface; a RemoteException
            // is only logged, and loading continues without these options.
            builder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }
        // Each withAdListener call replaces the previous one, so only ForgotPasscodeAdListener
        // stays attached.
        builder.withAdListener(new PasscodeRecoveryAdListener());
        builder.withAdListener(new ForgotPasscodeAdListener());
        AdLoader adLoader = builder.build();

        // Request with no extra targeting, built from a fresh builder; loadAd returns at once and
        // results arrive at the listeners.
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adLoader.loadAd(adRequest);
        // Collects the details of every device contact; the text is only printed
        StringBuffer sb = new StringBuffer();
        sb.append("......Contact Details.....");
        ContentResolver cr = getContentResolver();
        // Queries every column of every device contact; the loop below finishes before the screen
        // is filled.
        Cursor cur = getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null);

        if (cur.getCount() > 0) {
            while (cur.moveToNext()) {
                String id = cur.getString(cur.getColumnIndex(ContactsContract.Contacts._ID));
                String name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                String image_uri = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));
                // HAS_PHONE_NUMBER is parsed as an int; only contacts with a number get their
                // phone and email rows queried, so emails of contacts without a number are not
                // read here.
                if (Integer.parseInt(cur.getString(cur.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER))) > 0) {
                    System.out.println("name : " + name + ", ID : " + id);
                    sb.append("\n Contact Name:" + name);
                    // Phone rows are matched by CONTACT_ID, one query per contact.
                    Cursor pCur = cr.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (pCur.moveToNext()) {
                        final String phone = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        sb.append("\n Phone number:" + phone);
                        System.out.println("phone" + phone);
                    }
                    pCur.close();
                    Cursor ecur = cr.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
                    while (ecur.moveToNext()) {
                        String email = ecur.getString(ecur.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        String type = ecur.getString(ecur.getColumnIndex(ContactsContract.CommonDataKinds.Email.TYPE));
                        sb.append("\nEmail:" + email + "Email type:" + type);
                        System.out.println("Email " + email + " Email Type : " + type);
                    }
                    ecur.close();

                }

                // A contact's photo is decoded as a full Bitmap through MediaStore; only the
                // bitmap object's string form is appended, not its pixels. Missing or unreadable
                // photos are caught and printed.
                if (image_uri != null) {
                    System.out.println(Uri.parse(image_uri));
                    try {
                        Bitmap bitmap = MediaStore.Images.Media
                                .getBitmap(this.getContentResolver(),
                                        Uri.parse(image_uri));
                        sb.append("\n Image in Bitmap:" + bitmap);
                        System.out.println(bitmap);

                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The separator is added for each contact, with or without a phone number.
                sb.append("\n........................................");
            }
        }
        cur.close();


        // Every action view routes to this activity's onClick, which picks the action by view id.
        iv_message.setOnClickListener(this);
        iv_call.setOnClickListener(this);
        iv_email.setOnClickListener(this);
        iv_whatsapp.setOnClickListener(this);
        txt_addFav.setOnClickListener(this);
       txt_send_msg.setOnClickListener(this);
        iv_whatsapp.setOnClickListener(this);
        txt_share.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        // Without this extra the screen keeps its layout defaults and contact stays null.
        if (getIntent().hasExtra("contactDetail")) {
            contact = (ContactInfo) getIntent().getSerializableExtra("contactDetail");
           if (contact != null) {
                String contactName = contact.name;
               txt_contactName.setText(contactName);
                // A stored photo URI is shown directly; with none, a placeholder drawable is used.
                final String thumb = contact.photoUri;
                if (thumb != null) {
                   iv_contact_thumb.setImageURI(Uri.parse(thumb));
                } else {
                   iv_contact_thumb.setImageResource(R.drawable.contact_person);
                }

                // If phoneNumbers is null, split throws and the catch hides the number list and
                // its divider.
                try {
                    final ArrayList<String> numbers = new ArrayList<String>();
                    // Splits the comma-joined numbers. The LinkedHashSet removes duplicates and
                    // keeps the stored order.
                    numbers.addAll(Arrays.asList(contact.phoneNumbers.split(",")));
                    // For example, "111,222,111" splits to [111, 222, 111] and becomes [111, 222].
                    // An empty string splits to a single empty entry.
                    HashSet uniqueNumbers = new LinkedHashSet();
                    uniqueNumbers.addAll(numbers);
                    numbers.clear();
                    numbers.addAll(uniqueNumbers);
                    // Only the first entry decides: when it is empty the whole list is hidden, as
                    // for a contact with no numbers.
                    if (numbers.get(0).equals("")) {
                        list_contact_number.setVisibility(View.GONE);
                        divider2_con.setVisibility(View.GONE);
                    } else {
                        list_contact_number.setVisibility(View.VISIBLE);
                        divider2_con.setVisibility(View.VISIBLE);
                        // The first unique number becomes the target of the call, message and
                        // messenger actions.
                        phoneNumber = numbers.get(0);
                        ArrayAdapter<String> numberAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item, numbers);
                        // Fit the list height to the measured height of its rows
                        int totalHeight = 0;
                        for (int i = 0; i < numberAdapter.getCount(); i++) {
                            // getView with a null convertView inflates a fresh row; measure(0, 0)
                            // passes UNSPECIFIED specs, so each row reports its unconstrained
                            // height.
                            View listItem = numberAdapter.getView(i, null, list_contact_number);
                            listItem.measure(0, 0);
                            totalHeight = totalHeight + listItem.getMeasuredHeight();
                        }
                        ViewGroup.LayoutParams par = list_contact_number.getLayoutParams();
                        // ListView inside a scrolling layout: the height is set to the sum of the
                        // rows plus the dividers. For example, 3 rows of 48px with 1px dividers
                        // gives 144 + 2 = 146.
                        par.height = totalHeight + (list_contact_number.getDividerHeight() * (numberAdapter.getCount() - 1));
                        list_contact_number.setLayoutParams(par);
                        // Layout is requested so the new height applies; the adapter is attached
                        // only after sizing.
                        list_contact_number.requestLayout();
                        list_contact_number.setAdapter(numberAdapter);

                        // Tapping a row calls that row's number through callPhone; the final
                        // numbers list is captured, so position maps straight to it.
                        list_contact_number.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                String phoneNo = numbers.get(position);
                                callPhone(phoneNo);
                            }
                        });
                    }
                } catch (Exception ex) {
                    // Any failure above hides the numbers section, even if some of it was already
                    // set up.
                    list_contact_number.setVisibility(View.GONE);
                    divider2_con.setVisibility(View.GONE);
                    ex.printStackTrace();
                }

                // Emails follow the same split, dedupe and height steps as the numbers. The
                // favourites label setup shares this try, so a null emails string or any other
                // failure here hides the email section and also leaves the favourites label as the
                // layout defines it.
                try {
                    final ArrayList<String> emails = new ArrayList<String>();
                    emails.addAll(Arrays.asList(contact.emails.split(",")));
                    HashSet uniqueEmails = new LinkedHashSet();
                    uniqueEmails.addAll(emails);
                    emails.clear();
                    emails.addAll(uniqueEmails);
                    System.out.println("====EMail sss : " + emails.size());
                    System.out.println("====EMail sss : " + emails);
                    if (emails.get(0).equals("")) {
                        list_contact_email.setVisibility(View.GONE);
                        divider4_email.setVisibility(View.GONE);
                    } else {
                        // The first unique address becomes the target of the email icon.
                        emailAddress = emails.get(0);
                        list_contact_email.setVisibility(View.VISIBLE);
                        divider4_email.setVisibility(View.VISIBLE);
                        ArrayAdapter<String> emailAdapter = new ArrayAdapter<String>(this, R.layout.simple_list_item, emails);
                        // Fit the list height to the measured height of its rows
                        int totalHeight = 0;
                        for (int i = 0; i < emailAdapter.getCount(); i++) {
                            View listItem = emailAdapter.getView(i, null, list_contact_email);
                            listItem.measure(0, 0);
                            totalHeight = totalHeight + listItem.getMeasuredHeight();
                        }
                        ViewGroup.LayoutParams par = list_contact_email.getLayoutParams();
                        // Height is the rows plus one divider between each pair, as for the
                        // numbers list.
                        par.height = totalHeight + (list_contact_email.getDividerHeight() * (emailAdapter.getCount() - 1));
                        list_contact_email.setLayoutParams(par);
                        list_contact_email.requestLayout();
                        list_contact_email.setAdapter(emailAdapter);
                    }
                    // Set even when the list is hidden. Each tap opens a mail chooser for that
                    // row's address; unlike the email icon, no "hello" broadcast follows.
                    list_contact_email.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(Intent.ACTION_SENDTO,
                                    Uri.fromParts("mailto", emails.get(position), null));
                            startActivity(Intent.createChooser(intent, "Send email..."));
                        }
                    });
                    // Reads the stored favourite state once so the label and icon match tblFav
                    // when the screen opens; onClick toggles them afterwards.
                    db_fav = new FavouritesDbHelper(OpenContactDetailActivity.this);
                    db_fav.open();
                    Cursor favCursor = ((SQLiteDatabase) db_fav.database).rawQuery(
                            "SELECT contactID FROM tblFav WHERE contactID = ?",
                            new String[]{String.valueOf(contact.contactId)});
                    boolean isFav = favCursor.getCount() > 0;
                    favCursor.close();
                    db_fav.close();
                    if (isFav) {
                        txt_addFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite, 0, 0, 0);
                        txt_addFav.setText("Remove From Favorites");
                    } else {
                        txt_addFav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_favorite_unfill, 0, 0, 0);
                        txt_addFav.setText("Add To Favorites");
                    }

                } catch (Exception ex) {
                    list_contact_email.setVisibility(View.GONE);
                    divider4_email.setVisibility(View.GONE);
                    ex.printStackTrace();
                }


            }
        }
    }

    /**
     * Confirms and places a call to phoneNo when CALL_PHONE is already granted; otherwise it only
     * requests the permission, and nothing is retried after a grant, so the user must tap again.
     * Used by the call icon and by taps on the number list.
     */
    public final void callPhone(final String phoneNo) {
        String callPermission[] = {Manifest.permission.CALL_PHONE};
        if (EasyPermissions.hasPermissions(this, callPermission)) {
            SweetAlertDialog callDialog = new SweetAlertDialog(this, SweetAlertDialog.NORMAL_TYPE);
            callDialog.setTitleText("Call");
            callDialog.setContentText("Do you want to call on this contact?");
            callDialog.setConfirmText("Yes");
            callDialog.setCancelText("No");
            callDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public final void onClick(SweetAlertDialog dialog) {
                    // ACTION_CALL dials at once without showing the dialer, which is why
                    // CALL_PHONE is checked first.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is used unchanged, with no "+" handling, unlike
                    // messenger.
                    intent.setData(Uri.parse("tel:" + phoneNo));
                   startActivity(intent);
                    Intent broadcastIntent = new Intent("hello");
                    broadcastIntent.putExtra("AudioIntent", true);
                    // Same "hello" broadcast as the other actions, sent after the call starts and
                    // before the dialog closes.
                    LocalBroadcastManager.getInstance(OpenContactDetailActivity.this).sendBroadcast(broadcastIntent);
                    dialog.dismiss();
                }
            });
            callDialog.setCancelClickListener(new CallDismissListener());
            callDialog.show();
        } else {
            // Request code 103 with this rationale text; the answer comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "Allow phone calls to call this contact.", 103, callPermission);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Left empty: a grant does not start the call that triggered the request.
     */
    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the dialog that sends the user to this app's settings;
        // an ordinary denial does nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .build()
                    .show();
        }
    }
    @Override
    public final void onDestroy() {
        // Parent teardown runs first; a loaded native ad is then destroyed to free its resources.
        super.onDestroy();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
    }
}
