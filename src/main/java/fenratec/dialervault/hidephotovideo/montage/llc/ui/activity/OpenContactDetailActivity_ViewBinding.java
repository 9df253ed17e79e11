/*
 * Connects the activity's view fields to the views with matching ids under a given root view, and
 * clears them again. The constructor looks each id up and fails with an exception naming the field
 * if a view is missing or, for typed fields, of the wrong class. unbind nulls every field and the
 * target, so it can run only once.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class OpenContactDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are bound; null once unbind has run, which marks the binding as
     * cleared.
     */
    public OpenContactDetailActivity target;

    /**
     * source is the root searched for each id. Fields are set in the order listed, and a failing
     * lookup stops the rest.
     */
    public OpenContactDetailActivity_ViewBinding(OpenContactDetailActivity target, View source) {
        this.target = target;

        // The two dividers are bound as plain Views, so no type check applies to them.
        target.divider4_email = Utils.findRequiredView(source, R.id.divider4_email, "field 'divider4_email'");
        target.divider2_con = Utils.findRequiredView(source, R.id.divider2_con, "field 'divider2_con'");
        target.list_contact_number = Utils.findRequiredViewAsType(source, R.id.list_contact_number, "field 'list_contact_number'", ListView.class);
        target.list_contact_email = Utils.findRequiredViewAsType(source, R.id.list_contact_email, "field 'list_contact_email'", ListView.class);
        target.iv_contact_thumb = Utils.findRequiredViewAsType(source, R.id.iv_contact_thumb, "field 'iv_contact_thumb'", ImageView.class);
        target.cv_contact_thumb = Utils.findRequiredViewAsType(source, R.id.cv_contact_thumb, "field 'cv_contact_thumb'", CardView.class);
        target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
        target.iv_call = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'iv_call'", ImageView.class);
        target.iv_whatsapp = Utils.findRequiredViewAsType(source, R.id.iv_whatsapp, "field 'iv_whatsapp'", ImageView.class);
        target.iv_email = Utils.findRequiredViewAsType(source, R.id.iv_email, "field 'iv_email'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.txt_contactName = Utils.findRequiredViewAsType(source, R.id.txt_contactName, "field 'txt_contactName'", TextView.class);
        target.txt_addFav = Utils.findRequiredViewAsType(source, R.id.txt_addFav, "field 'txt_addFav'", TextView.class);
        target.txt_share = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txt_share'", TextView.class);
        target.txt_send_msg = Utils.findRequiredViewAsType(source, R.id.txt_send_msg, "field 'txt_send_msg'", TextView.class);
    }

    @Override
    public final void unbind() {
        OpenContactDetailActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled, so the activity no longer holds these views.
        target.divider4_email = null;
        target.divider2_con = null;
        target.list_contact_number = null;
        target.list_contact_email = null;
        target.iv_contact_thumb = null;
        target.cv_contact_thumb = null;
        target.iv_message = null;
        target.iv_call = null;
        target.iv_whatsapp = null;
        target.iv_email = null;
        target.iv_back = null;
        target.txt_contactName = null;
        target.txt_addFav = null;
        target.txt_share = null;
        target.txt_send_msg = null;
    }
}
