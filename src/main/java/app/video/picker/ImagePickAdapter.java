package app.video.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.media.MediaItem;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

/**
 * Grid adapter for picking images: cell i shows items[i] with its check mark, in the video
 * picker's cell, whose camera icon and duration stay hidden.
 */
public final class ImagePickAdapter extends MediaListAdapter {

    public ImagePickAdapter(Context context) {
        // Starts empty. MediaPickActivity's ScanTask fills items and notifies.
        super(context, new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        // There is no camera tile, so cell positions equal item positions, which
        // ThumbnailSelectListener relies on.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Inflated with the grid as parent but not attached, so layout params exist to resize. A
        // 1080 px wide display gives cells 1080 / 3 - 15 = 345 px tall.
        View view = LayoutInflater.from(context).inflate(R.layout.vw_layout_item_video_pick, recyclerView, false);
        // As tall as the video picker's cells: a third of the display width less 15 px
        view.getLayoutParams().height = context.getResources().getDisplayMetrics().widthPixels / 3 - 15;
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MediaItem item = items.get(position);
        View cell = holder.itemView;
        Glide.with(context).load(item.path).centerCrop().into((ImageView) cell.findViewById(R.id.iv_thumbnail));
        cell.findViewById(R.id.cbx).setSelected(item.selected);
        cell.findViewById(R.id.shadow).setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        // Listeners are set again on every bind because holders are reused. Each one reads its
        // position at click time.
        cell.findViewById(R.id.cbx).setOnClickListener(new ThumbnailSelectListener(this, holder));
        cell.setOnClickListener(new ItemClickListener(this, holder));
    }
}
