/*
 * Shows the device contacts as a sectioned list, opens a detail screen for a tapped row, and
 * places an adaptive banner ad above the list. loadContacts checks the two contact permissions. If
 * they are held it runs ContactLoadTask at once; if not, it requests them, and
 * onPermissionsGranted runs the task later. The task's background step calls getContacts, which
 * rebuilds the shared contacts list with a header entry before each new initial. Its UI step then
 * hands that list to ContactListAdapter. Tapped positions index the same list through
 * ContactDetailTask.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads.listeners.EmptyInitListener;

import adapters.ContactListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import store.FavouritesDbHelper;

import config.AdConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.ContactInfo;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.OpenContactDetailActivity;

public class ContactFragment extends Fragment implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.listview)
    ListView listView;
    /**
     * Holds header entries and contact entries together, in display-name order. getContacts
     * assigns a fresh list on every load, so each adapter holds whichever list was current when it
     * was built.
     */
    public ArrayList<ContactInfo> contacts;
    public FavouritesDbHelper favouritesDb;
    public Unbinder unbinder;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs only for a successful result that carries data and has request code 1111. It
        // reloads the contacts, then writes the fav flag, name and id of the entry at index 0 to
        // the tblFav row whose contactID matches that id.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 1111) {
            contacts.clear();
            loadContacts(requireActivity());
            ContactInfo contactInfo = contacts.get(0);
            favouritesDb = new FavouritesDbHelper(requireActivity());
            favouritesDb.open();
            FavouritesDbHelper db = favouritesDb;
            String contactId = contactInfo.contactId;
            ContentValues cv = new ContentValues();
            cv.put("contactID", contactId);
            cv.put("fav", contactInfo.favourite);
            cv.put("name", contactInfo.name);
            ((SQLiteDatabase) db.database).update("tblFav", cv, "contactID like ?", new String[]{contactId});
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact, container, false);
        unbinder = ButterKnife.bind(this, view);
        adContainer = view.findViewById(R.id.ad_view_container);
        // Mobile Ads is initialized before the banner is created and loaded. The empty listener
        // ignores the completion callback.
        MobileAds.initialize(requireActivity(), new EmptyInitListener());
        adView = new AdView(requireActivity());
        adView.setAdUnitId(AdConfig.bannerAdUnitId);
        adContainer.addView(adView);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // Converts the screen width from pixels to dp for the adaptive banner. For example, 1080
        // px at density 2.625 gives 411.43, which the cast truncates to 411 dp.
        float widthPixels = outMetrics.widthPixels;
        int adWidth = (int) (widthPixels / outMetrics.density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(requireActivity(), adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
        // Without permission, this call only requests it, and no adapter is set until
        // onPermissionsGranted starts the load.
        loadContacts(requireActivity());
        // The tapped position indexes contacts directly, which also holds header rows; the adapter
        // reports those rows as not enabled, so only contacts open.
        listView.setOnItemClickListener((parent, row, position, id) -> new ContactDetailTask().execute(position));
        return view;
    }

    /**
     * Fetches the tapped entry and opens OpenContactDetailActivity with it under the extra key
     * contactDetail. A non-cancelable progress dialog shows while this happens. The dialog is
     * built in the constructor through requireActivity(), so the task must be created while the
     * fragment is attached.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class ContactDetailTask extends AsyncTask<Integer, Void, ContactInfo> {
        public final SweetAlertDialog progressDialog;

        ContactDetailTask() {
            progressDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
        }

        @Override
        public final ContactInfo doInBackground(Integer... integers) {
            return contacts.get(integers[0]);
        }

        @Override
        public final void onPostExecute(ContactInfo contactInfo) {
            super.onPostExecute(contactInfo);
            Intent intent = new Intent(requireActivity(), OpenContactDetailActivity.class);
            intent.putExtra("contactDetail", contactInfo);
            startActivity(intent);
            // The dialog is dismissed only after the detail screen has been started.
            progressDialog.dismiss();
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * Builds the contact list off the main thread and attaches it to the list view afterwards,
     * blocking the screen with a non-cancelable progress dialog meanwhile.
     */
    @SuppressLint({"StaticFieldLeak"})
    public final class ContactLoadTask extends AsyncTask<Void, Void, Void> {
        public final SweetAlertDialog progressDialog;

        ContactLoadTask() {
            progressDialog = new SweetAlertDialog(requireActivity(), SweetAlertDialog.PROGRESS_TYPE);
        }

        @Override
        public final Void doInBackground(Void... voids) {
            // getContacts runs several content resolver queries per contact, so it must stay in
            // the background step and not in the UI callbacks.
            ContactFragment.this.getContacts();
            return null;
        }

        @Override
        public final void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The adapter is created on the UI thread from the list that getContacts just
            // assigned.
            ContactListAdapter adapter = new ContactListAdapter(requireActivity(), contacts);
            listView.setAdapter(adapter);
            // An empty result hides the ad container. A non-empty result leaves its visibility
            // unchanged.
            if (contacts.size() == 0) {
                adContainer.setVisibility(View.GONE);
            }
            progressDialog.dismiss();
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            progressDialog.getProgressHelper().setBarColor(getResources().getColor(R.color.colorPrimary));
            progressDialog.setTitleText("Loading..");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the system settings dialog. An ordinary denial does
        // nothing, and the list stays unloaded.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> perms) {
        // 102 is the request code that loadContacts passes, so only that request triggers a load.
        if (requestCode == 102) {
            new ContactLoadTask().execute();
        }
    }

    public final void loadContacts(FragmentActivity activity) {
        // Both read and write contact permissions must be held before loading starts.
        String[] all_permissions = {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};
        if (EasyPermissions.hasPermissions(activity, all_permissions)) {
            new ContactLoadTask().execute();
        } else {
            EasyPermissions.requestPermissions(this, "Allow access to your contacts to list them.", 102, all_permissions);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding the result to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Adds one entry per contact row. Before that entry it adds a header entry, whose last
     * constructor argument is true, whenever the row's initial differs from the previous row's.
     * For example, Anna, Bob, Ben give [A, Anna, B, Bob, Ben]. A header copies its contact's
     * number, id, photo URI and email.
     */
    void getContacts() {
        int counter = 0;
        contacts = new ArrayList<>();
        Cursor contactCursor = requireActivity().getContentResolver().query(ContactsContract.Contacts.CONTENT_URI, null, null, null, ContactsContract.Contacts.DISPLAY_NAME + " ASC");
        // The query result is used without a null check and is closed at the end.
        if (contactCursor.getCount() > 0) {
            while (contactCursor.moveToNext()) {
                ContentResolver resolver = requireActivity().getContentResolver();
                // The id read here is used as the CONTACT_ID filter for the phone and email
                // sub-queries below.
                String id = contactCursor.getString(contactCursor.getColumnIndex("_id"));
                String name = contactCursor.getString(contactCursor.getColumnIndex("display_name"));
                // A contact with no display name is grouped under "#".
                String initialName = TextUtils.isEmpty(name) ? "#" : name;
                String phImageURI = contactCursor.getString(contactCursor.getColumnIndex("photo_uri"));
                String email = null;
                String phNumber = null;
                // has_phone_number is parsed from its string value. Only a positive count runs the
                // phone and email sub-queries. Otherwise phNumber and email both stay null for
                // that contact.
                if (Integer.parseInt(contactCursor.getString(contactCursor.getColumnIndex("has_phone_number"))) > 0) {

                    Cursor numberCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                    StringBuilder numbers = new StringBuilder();
                    while (numberCursor.moveToNext()) {
                        String number = numberCursor.getString(numberCursor.getColumnIndex("data1"));
                        // Each value is followed by a comma, so the numbers 555 and 777 produce
                        // "555,777," with a trailing comma. The email list is built the same way.
                        numbers.append(number).append(",");
                    }
                    phNumber = numbers.toString();
                    numberCursor.close();

                    Cursor emailCursor = resolver.query(
                            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{id}, null);
                    StringBuilder emails = new StringBuilder();
                    // A null email cursor leaves email null rather than an empty string.
                    if (emailCursor != null) {
                        while (emailCursor.moveToNext()) {
                            String address = emailCursor.getString(emailCursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                            emails.append(address).append(",");
                        }
                        email = emails.toString();
                        emailCursor.close();
                    }
                }

                Bitmap pictureBitmap = null;
                // The photo is read only when the row has a photo URI. An IOException is printed,
                // and pictureBitmap stays null.
                if (phImageURI != null) {
                    System.out.println(Uri.parse(phImageURI));
                    try {
                        pictureBitmap = MediaStore.Images.Media.getBitmap(requireContext().getContentResolver(), Uri.parse(phImageURI));
                        System.out.println(pictureBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // A section header entry is added whenever the first letter differs from the previous contact's
                char initial;
                boolean isFirst = false;
                // The first contact always opens a group.
                if (counter == 0) {
                    char[] nameChars = initialName.toCharArray();
                    initial = nameChars[0];
                    isFirst = true;
                } else {
                    // Steps back one row to read the previous contact's name. The moveToNext below
                    // returns the cursor to the current row, so the loop's own moveToNext advances
                    // to the next contact instead of revisiting this one.
                    contactCursor.moveToPrevious();
                    String previousName = contactCursor.getString(contactCursor.getColumnIndex("display_name"));
                    // The previous row's empty name maps to "#" the same way initialName does, so
                    // consecutive nameless contacts share one "#" header.
                    if (TextUtils.isEmpty(previousName)) {
                        previousName = "#";
                    }
                    char[] previousChars = previousName.toCharArray();
                    char previousInitial = previousChars[0];

                    char[] nameChars = initialName.toCharArray();
                    initial = nameChars[0];

                    // Initials are compared as exact chars, so case matters: "adam" following
                    // "Anna" opens a separate "a" section.
                    if (initial != previousInitial) {
                        isFirst = true;
                    }
                    contactCursor.moveToNext();
                }

                if (isFirst) {
                    ContactInfo contactInfo = new ContactInfo(String.valueOf(initial), phNumber, id, phImageURI, email, true);
                    contacts.add(contactInfo);
                }

                // The contact entry keeps the raw name, which may be null or empty even when its
                // header shows "#".
                ContactInfo contactInfo = new ContactInfo(name, phNumber, id, phImageURI, email, false);
                contacts.add(contactInfo);
                counter++;
            }

        }
        contactCursor.close();
    }
}
