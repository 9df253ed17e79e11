package store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import model.ContactInfo;

/**
 * The favourites database (table tblFav: contactID, fav = the contact's numbers, name).
 */
public class FavouritesDbHelper extends SQLiteOpenHelper {
    public SQLiteDatabase database;

    public FavouritesDbHelper(Context context) {
        super(context, "favourites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tblFav (contactID TEXT, fav TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Opens the database, creating the table on first use. */
    public void open() {
        // getFavourites needs this first, because database is null until it runs.
        database = getWritableDatabase();
    }

    /** Every favourite, as a contact whose numbers are the stored "fav" column. */
    public List<ContactInfo> getFavourites() {
        List<ContactInfo> favourites = new ArrayList<>();
        // Sorted by name. Rows are not unique, so a contact stored twice comes out twice.
        Cursor cursor = database.query("tblFav", new String[]{"contactID", "fav", "name"}, null, null, null, null, "name");
        while (cursor.moveToNext()) {
            // The "fav" column serves both as the numbers and as favourite. There is no photo, the
            // e-mails are empty, and the row is never a header.
            ContactInfo contact = new ContactInfo(cursor.getString(2), cursor.getString(1), cursor.getString(0), null, "", false);
            contact.favourite = cursor.getString(1);
            favourites.add(contact);
        }
        cursor.close();
        return favourites;
    }
}
