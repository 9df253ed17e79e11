package app.video.picker;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaItem;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

/**
 * Ticks or unticks the item of a picker cell: flips its selected flag and shows the check mark
 * and the shadow to match.
 */
public class ThumbnailSelectListener implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ThumbnailSelectListener(MediaListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // Cells shown before the items (the camera tile) put each cell that many past its item.
        int leadingCells = adapter.getItemCount() - adapter.items.size();
        // The position is read at click time, so the cell's current item is used. With a camera
        // tile, 11 cells for 10 items give leadingCells 1, so cell 3 maps to items[2].
        MediaItem item = adapter.items.get(holder.getBindingAdapterPosition() - leadingCells);
        item.selected = !item.selected;
        // Updates this cell directly rather than notifying the adapter, so other cells are not
        // rebound.
        holder.itemView.findViewById(R.id.cbx).setSelected(item.selected);
        holder.itemView.findViewById(R.id.shadow).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
    }
}
