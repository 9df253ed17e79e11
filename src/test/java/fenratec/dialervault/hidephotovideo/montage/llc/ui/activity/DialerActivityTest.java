/*
 * Tests the dialer's contacts and favourites tabs against the test contacts provider. Contacts are
 * listed by name under initial headers. Tapping one opens the detail screen with all its numbers
 * and e-mails joined. A favourite added on the detail screen appears on the favourites tab and is
 * removed through its options dialog.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.ContactsTestProvider;
import model.ContactInfo;

@RunWith(RobolectricTestRunner.class)
public class DialerActivityTest {

    @Before
    public void contacts() {
        // Runs AsyncTask work on the calling thread, so background loading has finished by the
        // time the looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Contact access is granted before any activity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Registered out of name order, with Alice holding two numbers and an e-mail, so both
        // sorting and joining are exercised.
        ContactsTestProvider.register(
                new String[]{"1", "Bob", "555 0101", ""},
                new String[]{"2", "Alice", "555 0102,555 0103", "alice@example.com"},
                new String[]{"3", "Anna", "555 0104", ""});
    }

    private static DialerActivity dialer() {
        DialerActivity dialer = Robolectric.buildActivity(DialerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return dialer;
    }

    /**
     * Selects a bottom navigation item and idles so the tab's content is in place before it is
     * looked up.
     */
    private static void showTab(DialerActivity dialer, int tab) {
        ((BottomNavigationView) dialer.findViewById(R.id.nav_view)).setSelectedItemId(tab);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void contactsTabListsContactsUnderTheirInitialsAndOpensATappedContact() {
        DialerActivity dialer = dialer();
        showTab(dialer, R.id.navigation_contact);
        ListView list = dialer.findViewById(R.id.listview);

        // The five rows are the three contacts plus the headers "A" and "B": A, Alice, Anna, B,
        // Bob.
        assertEquals(5, list.getAdapter().getCount());
        String[] rows = {"A", "Alice", "Anna", "B", "Bob"};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], ((ContactInfo) list.getAdapter().getItem(i)).name);
        }
        // Header rows are flagged and reported as disabled, so the list does not treat them as
        // clickable.
        assertTrue(((ContactInfo) list.getAdapter().getItem(3)).isHeader);
        assertFalse(list.getAdapter().isEnabled(3));

        // Position 1 is Alice, the first contact under "A".
        list.performItemClick(null, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        Intent detail = shadowOf(dialer).getNextStartedActivity();
        assertEquals(OpenContactDetailActivity.class.getName(), detail.getComponent().getClassName());
        ContactInfo alice = (ContactInfo) detail.getSerializableExtra("contactDetail");
        assertEquals("Alice", alice.name);
        assertEquals("555 0102,555 0103,", alice.phoneNumbers);
        assertEquals("alice@example.com,", alice.emails);
    }

    @Test
    public void aContactWithoutANameIsListedUnderHash() {
        // A contact with no name sorts first and falls under a "#" header, giving #, the nameless
        // contact, B, Bob.
        ContactsTestProvider.register(new String[]{"4", null, "555 0105", ""}, new String[]{"1", "Bob", "555 0101", ""});
        DialerActivity dialer = dialer();
        showTab(dialer, R.id.navigation_contact);
        ListView list = dialer.findViewById(R.id.listview);

        assertEquals(4, list.getAdapter().getCount());
        assertEquals("#", ((ContactInfo) list.getAdapter().getItem(0)).name);
        assertEquals("Bob", ((ContactInfo) list.getAdapter().getItem(3)).name);
    }

    @Test
    public void aFavouriteAddedOnTheDetailScreenShowsOnTheFavouritesTabUntilRemoved() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ContactInfo bob = new ContactInfo("Bob", null, "1", null, "bob@example.com,", false);
        OpenContactDetailActivity detail = Robolectric.buildActivity(OpenContactDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OpenContactDetailActivity.class).putExtra("contactDetail", bob)).setup().get();
        // The detail screen stores the favourite, and the dialer built afterwards reads it onto
        // its favourites tab.
        detail.findViewById(R.id.txt_addFav).performClick();

        DialerActivity dialer = dialer();
        showTab(dialer, R.id.navigation_favourite);
        ListView favourites = dialer.findViewById(R.id.favlistview);
        assertEquals(1, favourites.getAdapter().getCount());
        assertEquals("Bob", ((ContactInfo) favourites.getAdapter().getItem(0)).name);

        favourites.performItemClick(null, 0, 0);
        // Choosing the first option starts no activity from the dialer.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertNull(shadowOf(dialer).getNextStartedActivity());

        favourites.performItemClick(null, 0, 0);
        AlertDialog options = ShadowAlertDialog.getLatestAlertDialog();
        // The second option removes the favourite, after which the list is empty.
        assertEquals("Remove From Favorites", options.getListView().getAdapter().getItem(1));
        shadowOf(options).clickOnItem(1);

        assertEquals(0, favourites.getAdapter().getCount());
    }
}
