package model;

import java.io.Serializable;

/**
 * One row of the contacts list: a contact, or a one-letter header before a new initial. Numbers
 * and e-mails are comma-joined; favourite is the favourites table's "fav" column.
 */
public class ContactInfo implements Serializable {
    public String name;
    public String phoneNumbers;
    public String contactId;
    public String photoUri;
    public String emails;
    public String favourite;
    public boolean isHeader;

    public ContactInfo(String name, String phoneNumbers, String contactId, String photoUri, String emails, boolean isHeader) {
        // favourite is not set here. It stays null until a caller sets it, as the favourites
        // reader does.
        this.name = name;
        this.phoneNumbers = phoneNumbers;
        this.contactId = contactId;
        this.photoUri = photoUri;
        this.emails = emails;
        this.isHeader = isHeader;
    }
}
