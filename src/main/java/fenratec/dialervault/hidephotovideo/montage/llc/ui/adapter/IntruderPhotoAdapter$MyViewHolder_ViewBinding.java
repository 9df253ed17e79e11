/*
 * The constructor runs against one row view and writes straight into the holder's package-visible
 * fields, and each lookup throws if its id is absent or has another view type. unbind nulls this
 * binding's target first, so a second call throws, and any later reads of the cleared fields
 * through the holder get null.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

/**
 * Binds the intruder row's four views by id, and unbind() clears them again.
 */
public class IntruderPhotoAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public IntruderPhotoAdapter.MyViewHolder target;

    public IntruderPhotoAdapter$MyViewHolder_ViewBinding(IntruderPhotoAdapter.MyViewHolder target, View view) {
        this.target = target;
        target.iv_intruder = Utils.findRequiredViewAsType(view, R.id.iv_intruder, "field 'iv_intruder'", ImageView.class);
        target.iv_del_intruder = Utils.findRequiredViewAsType(view, R.id.iv_del_intruder, "field 'iv_del_intruder'", ImageView.class);
        target.txt_date = Utils.findRequiredViewAsType(view, R.id.txt_date, "field 'txt_date'", TextView.class);
        target.txt_app_name = Utils.findRequiredViewAsType(view, R.id.txt_app_name, "field 'txt_app_name'", TextView.class);
    }

    @Override
    public final void unbind() {
        IntruderPhotoAdapter.MyViewHolder target = this.target;
        // Reaching here means unbind already ran once for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.iv_intruder = null;
        target.iv_del_intruder = null;
        target.txt_date = null;
        target.txt_app_name = null;
    }
}
