package app.video.picker;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.media.MediaItem;

/**
 * Base of the pickers' grid adapters: the context and the items shown. Cells are made by
 * onCreateViewHolder(RecyclerView), which gets the grid itself as their parent.
 */
public abstract class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Pickers and listeners add, read and tick entries directly. The field is final, so this list
     * object is never replaced.
     */
    public final ArrayList<MediaItem> items;

    public MediaListAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Subclasses inflate cells into the grid passed here.
     */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A RecyclerView passes itself as the parent of its cells.
        return onCreateViewHolder((RecyclerView) parent);
    }
}
