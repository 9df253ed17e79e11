/*
 * Serves contact rows to the app from a static list of string arrays. register replaces the list
 * and installs the provider under the contacts authority. query sorts a copy by name and answers
 * the contacts table with the requested columns. Any other path gets one data row per
 * comma-separated number or e-mail of the contact whose id is the first argument.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The device's contacts provider for tests: contacts with numbers and e-mails, answering the
 * contacts, phones and e-mails tables as the app queries them.
 */
public class ContactsTestProvider extends ContentProvider {
    /**
     * Static, so register and the instance Robolectric creates see the same rows; each row is {id,
     * name, numbers, e-mails}.
     */
    public static final List<String[]> CONTACTS = new ArrayList<>();

    /** Registers the provider with the given contacts: {id, name, "n1,n2", "e1,e2"} each. */
    public static void register(String[]... contacts) {
        // Clearing first stops contacts from an earlier registration from carrying over.
        CONTACTS.clear();
        for (String[] contact : contacts) {
            CONTACTS.add(contact);
        }
        // Registering under "com.android.contacts" routes the resolver's ContactsContract queries
        // to this class.
        Robolectric.setupContentProvider(ContactsTestProvider.class, "com.android.contacts");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        List<String[]> rows = new ArrayList<>(CONTACTS);
        // Sorting by name with nulls first puts a nameless contact ahead of named ones. "Alice",
        // "Anna" and "Bob" come out in that order whatever order they were registered in.
        rows.sort(Comparator.comparing(contact -> contact[1], Comparator.nullsFirst(Comparator.naturalOrder())));
        if (uri.getPath().equals("/contacts")) {
            List<String> columns = Arrays.asList("_id", "display_name", "photo_uri", "has_phone_number", "lookup");
            MatrixCursor cursor = new MatrixCursor(projection == null ? columns.toArray(new String[0]) : projection);
            for (String[] contact : rows) {
                // With arguments, the first one is compared to the contact id and the selection
                // text is ignored.
                if (args == null || args[0].equals(contact[0])) {
                    // has_phone_number is "0" only for an empty number string. The lookup key is
                    // "key" plus the id, so id 7 yields "key7".
                    Object[] row = {contact[0], contact[1], null, contact[2].isEmpty() ? "0" : "1", "key" + contact[0]};
                    Object[] projected = new Object[cursor.getColumnCount()];
                    for (int i = 0; i < projected.length; i++) {
                        // Each projected column takes the value at that column's place in the full
                        // five-column row.
                        projected[i] = row[columns.indexOf(cursor.getColumnName(i))];
                    }
                    cursor.addRow(projected);
                }
            }
            return cursor;
        }
        MatrixCursor cursor = new MatrixCursor(new String[]{"contact_id", "data1", "data2"});
        // A path ending in "phones" reads the numbers at index 2; any other path reads the e-mails
        // at index 3.
        int column = uri.getPath().endsWith("phones") ? 2 : 3;
        for (String[] contact : rows) {
            if (contact[0].equals(args[0]) && !contact[column].isEmpty()) {
                // "555 0102,555 0103" gives two rows, each with type "1".
                for (String value : contact[column].split(",")) {
                    cursor.addRow(new Object[]{contact[0], value, "1"});
                }
            }
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
