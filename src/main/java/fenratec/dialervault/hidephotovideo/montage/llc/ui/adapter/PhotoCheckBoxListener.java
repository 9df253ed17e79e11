package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import data.FileItem;

/**
 * Same toggle as PhotoItemSelectListener, for a tap on the checkbox: flips selected on the item
 * and sets the holder checkbox to match.
 */
public final class PhotoCheckBoxListener implements View.OnClickListener {
    public final MenuPhotoAdapter.MyViewHolder holder;
    public final FileItem item;

    /**
     * Bound to one holder and one item for good. Rebinding the holder to another item needs a new
     * listener, or taps toggle the old item.
     */
    public PhotoCheckBoxListener(MenuPhotoAdapter.MyViewHolder holder, FileItem item) {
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
