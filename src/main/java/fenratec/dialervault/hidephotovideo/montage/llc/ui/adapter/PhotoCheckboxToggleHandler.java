package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import data.FileItem;

/**
 * Same toggle as the listener variant: flips selected on the item and sets the holder checkbox to
 * match.
 */
public final class PhotoCheckboxToggleHandler implements View.OnClickListener {
    public final MenuPhotoAdapter.MyViewHolder holder;
    public final FileItem item;

    public PhotoCheckboxToggleHandler(MenuPhotoAdapter.MyViewHolder holder, FileItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The model flag changes first; the checkbox only follows it, so the item stays the source
        // of truth.
        item.selected = !item.selected;
        if (item.selected) {
            holder.cbx_image.setChecked(true);
        } else {
            holder.cbx_image.setChecked(false);
        }
    }
}
