/*
 * Handles a tap on a folder row. It stores the holder's current adapter position as the adapter's
 * selected position, passes the folder to the adapter's listener, and then redraws every row.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

public final class ImageFolderClickListener implements View.OnClickListener {
    public final ImageFolderAdapter adapter;
    public final ImageFolderAdapter.MyViewHolder holder;
    public final int position;

    public ImageFolderClickListener(ImageFolderAdapter adapter, ImageFolderAdapter.MyViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.selectedPosition = this.holder.getAdapterPosition();
        // The folder is looked up with the position captured at bind time, not the holder's
        // current one.
        this.adapter.listener.onFolderSelected(this.adapter.folders.get(this.position));
        this.adapter.notifyDataSetChanged();
    }
}
