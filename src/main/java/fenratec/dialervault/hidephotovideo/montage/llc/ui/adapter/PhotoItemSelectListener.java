/*
 * Toggles the selected flag of one photo item when its row is tapped and sets the row checkbox to
 * the new value, so the item and the checkbox always agree.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import data.FileItem;

public final class PhotoItemSelectListener implements View.OnClickListener {
    public final MenuPhotoAdapter.MyViewHolder holder;
    public final FileItem item;

    public PhotoItemSelectListener(MenuPhotoAdapter.MyViewHolder holder, FileItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Flipping the flag before the branch means the checkbox follows the new state: a selected
        // item becomes unselected and its box is unchecked.
        item.selected = !item.selected;
        if (item.selected) {
            holder.cbx_image.setChecked(true);
        } else {
            holder.cbx_image.setChecked(false);
        }
    }
}
