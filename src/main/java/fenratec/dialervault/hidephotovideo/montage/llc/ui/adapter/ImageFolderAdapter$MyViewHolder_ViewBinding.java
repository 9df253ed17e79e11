/*
 * The constructor writes the holder's txt_image_folder and cv_folder fields straight from one row
 * view. unbind then nulls this binding's target before those fields, so only the first call
 * succeeds.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

/**
 * Binds the holder's views by id and releases them again in unbind().
 */
public class ImageFolderAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public ImageFolderAdapter.MyViewHolder target;

    public ImageFolderAdapter$MyViewHolder_ViewBinding(ImageFolderAdapter.MyViewHolder target, View view) {
        this.target = target;
        // If the id is missing or the view has another type, findRequiredViewAsType throws, and
        // the description names the field in its message.
        target.txt_image_folder = Utils.findRequiredViewAsType(view, R.id.txt_image_folder, "field 'txt_image_folder'", TextView.class);
        target.cv_folder = Utils.findRequiredViewAsType(view, R.id.cv_folder, "field 'cv_folder'", CardView.class);
    }

    @Override
    public final void unbind() {
        ImageFolderAdapter.MyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txt_image_folder = null;
        target.cv_folder = null;
    }
}
