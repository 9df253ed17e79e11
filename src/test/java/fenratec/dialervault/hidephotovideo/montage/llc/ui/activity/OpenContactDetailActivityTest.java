/*
 * Tests the contact detail screen's actions on a contact passed in the intent and mirrored in the
 * test contacts provider. Call, message and messenger chat each go through a confirm dialog and
 * then start an intent built from the stored number. A call first needs the phone permission. The
 * favourite toggle adds and removes the contact's row in the favourites database. Share sends the
 * contact's vCard URI through a chooser.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import store.FavouritesDbHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.ContactsTestProvider;
import model.ContactInfo;

@RunWith(RobolectricTestRunner.class)
public class OpenContactDetailActivityTest {

    /**
     * Registers a provider row with the contact's id, name and numbers and no e-mails, then passes
     * the contact as the serializable "contactDetail" extra.
     */
    private static OpenContactDetailActivity detail(ContactInfo contact) {
        ContactsTestProvider.register(new String[]{contact.contactId, contact.name, contact.phoneNumbers, ""});
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenContactDetailActivity.class).putExtra("contactDetail", contact);
        return Robolectric.buildActivity(OpenContactDetailActivity.class, intent).setup().get();
    }

    @Test
    public void callsTheContactsNumberOnceConfirmed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Numbers are stored with a trailing comma, which the call URI must leave out.
        OpenContactDetailActivity detail = detail(new ContactInfo("Bob", "5550101,", "1", null, "", false));
        assertEquals("Bob", ((TextView) detail.findViewById(R.id.txt_contactName)).getText().toString());

        detail.findViewById(R.id.iv_call).performClick();
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to call on this contact?", confirm.getContentText());
        confirm.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();

        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // "5550101," dials as "tel:5550101".
        assertEquals(Uri.parse("tel:5550101"), call.getData());
    }

    @Test
    public void withoutThePhonePermissionACallAsksForItFirst() {
        OpenContactDetailActivity detail = detail(new ContactInfo("Bob", "5550101,", "1", null, "", false));
        detail.findViewById(R.id.iv_call).performClick();

        // Without CALL_PHONE, the screen requests it with code 103 and shows no confirm dialog.
        assertEquals(103, shadowOf(detail).getLastRequestedPermission().requestCode);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aMessageGoesToTheStoredNumber() {
        OpenContactDetailActivity detail = detail(new ContactInfo("Bob", "5550101,", "1", null, "", false));
        detail.findViewById(R.id.iv_message).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();

        // The message goes to an smsto URI with the same number, without the comma.
        assertEquals(Uri.parse("smsto:5550101"), shadowOf(detail).getNextStartedActivity().getData());
    }

    @Test
    public void theMessengerChatKeepsTheNumbersOwnCountryCode() {
        // "+44 20 7946 0958," loses the plus, the spaces and the comma but keeps the leading 44,
        // giving "442079460958" in the phone query parameter.
        OpenContactDetailActivity detail = detail(new ContactInfo("Bob", "+44 20 7946 0958,", "1", null, "", false));
        detail.findViewById(R.id.iv_whatsapp).performClick();
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();

        assertEquals("442079460958", shadowOf(detail).getNextStartedActivity().getData().getQueryParameter("phone"));
    }

    @Test
    public void theFavouriteToggleAddsAndRemovesTheContactsRow() {
        OpenContactDetailActivity detail = detail(new ContactInfo("Bob", "5550101,", "1", null, "", false));
        TextView toggle = detail.findViewById(R.id.txt_addFav);
        assertEquals("Add To Favorites", toggle.getText().toString());

        toggle.performClick();
        assertEquals("Remove From Favorites", toggle.getText().toString());
        // A separate helper on the same database reads back what the toggle wrote.
        FavouritesDbHelper favourites = new FavouritesDbHelper(detail);
        favourites.open();
        assertEquals(1, favourites.getFavourites().size());
        // The stored numbers keep their trailing comma.
        assertEquals("5550101,", favourites.getFavourites().get(0).phoneNumbers);

        toggle.performClick();
        assertEquals("Add To Favorites", toggle.getText().toString());
        assertEquals(0, favourites.getFavourites().size());
    }

    @Test
    public void shareSendsTheContactAsAVCard() {
        // Id 7 gives the provider lookup key "key7", and the shared URI must end with it.
        OpenContactDetailActivity detail = detail(new ContactInfo("Bob", "5550101,", "7", null, "", false));
        detail.findViewById(R.id.txt_share).performClick();

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        // The share intent arrives inside the chooser, in its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ContactsContract.Contacts.CONTENT_VCARD_TYPE, share.getType());
        Uri card = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(card.toString().endsWith("/as_vcard/key7"));
    }
}
