package adapters;

import android.content.Context;

import java.util.List;

import model.ContactInfo;

/**
 * The favourite contacts, one row each, shown as the contacts list shows a contact.
 */
public class FavouritesListAdapter extends ContactListAdapter {

    /**
     * Rows look and behave as in ContactListAdapter, header rows included.
     */
    public FavouritesListAdapter(Context context, List<ContactInfo> favourites) {
        super(context, favourites);
    }
}
