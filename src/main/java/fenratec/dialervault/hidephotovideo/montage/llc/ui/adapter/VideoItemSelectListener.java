/*
 * Toggles the selected flag of one video item when its row is tapped and copies the new value onto
 * the row checkbox, so the item and the checkbox stay in step.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import data.SelectableFile;

public final class VideoItemSelectListener implements View.OnClickListener {
    public final MenuVideoAdapter.MyViewHolder holder;
    public final SelectableFile item;

    public VideoItemSelectListener(MenuVideoAdapter.MyViewHolder holder, SelectableFile item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The flag is inverted first, and the checkbox then takes the inverted value, so a tap on
        // a selected item unchecks it.
        item.selected = !item.selected;
        if (item.selected) {
            holder.cbx_image.setChecked(true);
        } else {
            holder.cbx_image.setChecked(false);
        }
    }
}
