/*
 * Wires a video cell holder to its thumbnail image, duration text and checkbox when constructed.
 * unbind clears those three fields and target.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class MenuVideoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MenuVideoAdapter.MyViewHolder target;

    public MenuVideoAdapter$MyViewHolder_ViewBinding(MenuVideoAdapter.MyViewHolder target, View source) {
        this.target = target;
        // ButterKnife's required lookup throws, naming the field, when the cell layout lacks the
        // id or the view is of another type.
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.txt_duration = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'txt_duration'", TextView.class);
        target.cbx_image = Utils.findRequiredViewAsType(source, R.id.cbx_image, "field 'cbx_image'", CheckBox.class);
    }

    @Override
    public final void unbind() {
        MenuVideoAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.iv_photo = null;
            target.txt_duration = null;
            target.cbx_image = null;
            return;
        }
        // Only a second unbind gets here, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
