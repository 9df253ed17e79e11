package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import model.ContactInfo;

/**
 * Contacts in list order: a header row shows its letter on the primary colour, a contact row the
 * contact's name.
 */
public class ContactListAdapter extends ArrayAdapter<ContactInfo> {

    /**
     * Rows come from R.layout.simple_list_item, which must be a bare TextView, because getView
     * casts the view the superclass returns straight to TextView.
     */
    public ContactListAdapter(Context context, List<ContactInfo> contacts) {
        super(context, R.layout.simple_list_item, contacts);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        ContactInfo contact = getItem(position);
        row.setText(contact.name);
        // Both colours are set on every call because a recycled row may have been a header the
        // last time it was shown.
        row.setBackgroundColor(contact.isHeader ? ContextCompat.getColor(getContext(), R.color.colorPrimary) : Color.TRANSPARENT);
        row.setTextColor(contact.isHeader ? Color.WHITE : Color.BLACK);
        return row;
    }

    /** Header rows are not tappable; only contacts open. */
    @Override
    public boolean isEnabled(int position) {
        return !getItem(position).isHeader;
    }
}
