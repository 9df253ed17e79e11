/*
 * Fills a photo cell holder's image and checkbox fields from the inflated cell when constructed,
 * and nulls them in unbind. Unbinding twice throws, because target is already null.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class MenuPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MenuPhotoAdapter.MyViewHolder target;

    public MenuPhotoAdapter$MyViewHolder_ViewBinding(MenuPhotoAdapter.MyViewHolder target, View source) {
        this.target = target;
        // These lookups are required: a missing id or a wrong view type raises an error that names
        // the field.
        target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        target.cbx_image = Utils.findRequiredViewAsType(source, R.id.cbx_image, "field 'cbx_image'", CheckBox.class);
    }

    @Override
    public final void unbind() {
        MenuPhotoAdapter.MyViewHolder target = this.target;
        if (target != null) {
            // target is cleared before the fields so that a repeat call takes the throwing path.
            this.target = null;
            target.iv_photo = null;
            target.cbx_image = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
