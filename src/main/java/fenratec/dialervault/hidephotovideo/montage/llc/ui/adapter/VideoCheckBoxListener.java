package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import data.SelectableFile;

/**
 * Same toggle as VideoItemSelectListener, for a tap on the checkbox: flips selected and mirrors
 * it onto the checkbox.
 */
public final class VideoCheckBoxListener implements View.OnClickListener {
    public final MenuVideoAdapter.MyViewHolder holder;
    public final SelectableFile item;

    /**
     * Fixed to one holder and file. Rebinding the holder to another file needs a fresh listener.
     */
    public VideoCheckBoxListener(MenuVideoAdapter.MyViewHolder holder, SelectableFile item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The model flag changes first; the checkbox only follows it.
        item.selected = !item.selected;
        if (item.selected) {
            holder.cbx_image.setChecked(true);
        } else {
            holder.cbx_image.setChecked(false);
        }
    }
}
