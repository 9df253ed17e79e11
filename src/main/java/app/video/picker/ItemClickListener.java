package app.video.picker;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A tap on a picker cell ticks or unticks it, as a tap on its check mark does.
 */
public class ItemClickListener extends ThumbnailSelectListener {

    /**
     * This adds nothing, so a tap on the cell and a tap on its check mark act alike.
     */
    public ItemClickListener(MediaListAdapter adapter, RecyclerView.ViewHolder holder) {
        super(adapter, holder);
    }
}
