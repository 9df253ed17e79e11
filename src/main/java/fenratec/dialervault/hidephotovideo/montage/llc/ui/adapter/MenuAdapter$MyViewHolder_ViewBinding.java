/*
 * The constructor assigns the holder's three fields from one row view, and each lookup throws if
 * its id is missing or has another view type. unbind clears this binding's target before the
 * fields, so only the first call succeeds.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

/**
 * Binds the menu row's icon, badge and title by id, and unbind() clears them.
 */
public class MenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MenuAdapter.MyViewHolder target;

    public MenuAdapter$MyViewHolder_ViewBinding(MenuAdapter.MyViewHolder target, View view) {
        this.target = target;
        target.iv_menu = Utils.findRequiredViewAsType(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        target.iv_new_intruder = Utils.findRequiredViewAsType(view, R.id.iv_new_intruder, "field 'iv_new_intruder'", ImageView.class);
        target.txt_menu_name = Utils.findRequiredViewAsType(view, R.id.txt_menu_name, "field 'txt_menu_name'", TextView.class);
    }

    @Override
    public final void unbind() {
        MenuAdapter.MyViewHolder target = this.target;
        // A null target means this binding was already unbound; the holder's fields stay as the
        // first unbind left them.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_menu = null;
        target.iv_new_intruder = null;
        target.txt_menu_name = null;
    }
}
