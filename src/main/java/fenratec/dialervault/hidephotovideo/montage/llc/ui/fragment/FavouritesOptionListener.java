/*
 * Handles a tap in a favourite's option dialog. The chosen entry is found by reading its text from
 * the options adapter at the tapped index, and the dialog is dismissed after every choice.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.ArrayAdapter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import adapters.FavouritesListAdapter;
import model.ContactInfo;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The options of a tapped favourite: "Call" dials its first number, "Remove From Favorites"
 * deletes its row and shows the list again.
 */
public final class FavouritesOptionListener implements DialogInterface.OnClickListener {
    public final FavouritesFragment fragment;
    public final ArrayAdapter<String> options;
    public final ContactInfo contact;

    public FavouritesOptionListener(FavouritesFragment fragment, ArrayAdapter<String> options, ContactInfo contact) {
        this.fragment = fragment;
        this.options = options;
        this.contact = contact;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any option whose text is not exactly "Call" falls through to the remove branch.
        if ("Call".equals(options.getItem(which))) {
            String[] permissions = {Manifest.permission.CALL_PHONE};
            if (contact.phoneNumbers == null) {
                // A favourite saved without a number (an e-mail-only contact) has nothing to call.
            } else if (EasyPermissions.hasPermissions(fragment.requireContext(), permissions)) {
                // phoneNumbers holds numbers joined by commas, and only the first is dialled. For
                // example, "555,777" gives tel:555.
                fragment.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contact.phoneNumbers.split(",")[0])));
                Intent broadcastIntent = new Intent("hello");
                broadcastIntent.putExtra("AudioIntent", true);
                LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(broadcastIntent);
            } else {
                // Request code 103 is also used by the keypad's call permission request.
                EasyPermissions.requestPermissions(fragment, "Allow phone calls to call your favourites.", 103, permissions);
            }
        } else {
            // Removes every tblFav row with this contactID, then rebuilds the adapter from a fresh
            // query so the row disappears from the list.
            fragment.favouritesDb.database.delete("tblFav", "contactID=?", new String[]{contact.contactId});
            fragment.listView.setAdapter(new FavouritesListAdapter(fragment.requireContext(), fragment.favouritesDb.getFavourites()));
        }
        dialog.dismiss();
    }
}
