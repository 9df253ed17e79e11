/*
 * Shows video files as a grid of square thumbnails, each with a duration label and a checkbox used
 * while selecting. Each bind measures the screen through the Activity context to size the cell,
 * reads the video's duration synchronously with MediaMetadataRetriever, and loads the cell image
 * with Glide. Which videos are chosen lives in each SelectableFile's selected flag. setItems sets
 * that flag on every item under select-all, bind mirrors it into the checkbox, and getCheckedItems
 * reads it back.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import data.SelectableFile;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class MenuVideoAdapter extends RecyclerView.Adapter {
    /**
     * Must be an Activity, since bind casts it; it also serves as the retriever's data source
     * context and as the Glide scope.
     */
    public final Context context;
    public final ArrayList<SelectableFile> items;
    public final VideoAdapterListener listener;
    /**
     * Applied after the mode branch in bind, so a flagged item shows a checked box even when
     * selectionMode is false.
     */
    public boolean selectAll;
    public boolean selectionMode;

    public interface VideoAdapterListener {
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public MenuVideoAdapter(Context context, ArrayList<SelectableFile> items, boolean selectionMode, VideoAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.selectionMode = selectionMode;
        this.listener = listener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_video_item, parent, false));
    }

    @SuppressLint({"DefaultLocale"})
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MenuVideoAdapter menuVideoAdapter = this;
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = (Activity) menuVideoAdapter.context;
        // Display metrics are fetched on every bind, and the cell side is widthPixels / 3 - 15;
        // for example, a width of 720 gives 225 px.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Square cells, three per row
        myViewHolder.iv_photo.getLayoutParams().width = (displayMetrics.widthPixels / 3) - 15;
        myViewHolder.iv_photo.getLayoutParams().height = (displayMetrics.widthPixels / 3) - 15;
        // Keeps the duration label drawn above the thumbnail.
        myViewHolder.txt_duration.bringToFront();
        // A fresh retriever is made on every bind and released in finally, whether or not the read
        // succeeded.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // Metadata is read synchronously on every bind. Any failure, such as a missing
            // duration, which makes parseLong throw, clears the duration text.
            retriever.setDataSource(menuVideoAdapter.context, Uri.fromFile(menuVideoAdapter.items.get(position).file));
            // The duration is in milliseconds
            long timeInMillisec = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            // Minutes are not wrapped into hours, and the seconds are the remainder. For example,
            // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as 02:05 with a trailing
            // space, while 3725000 ms gives 62:05.
            myViewHolder.txt_duration.setText(String.format("%02d:%02d ", TimeUnit.MILLISECONDS.toMinutes(timeInMillisec), TimeUnit.MILLISECONDS.toSeconds(timeInMillisec) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(timeInMillisec))));
        } catch (Exception e) {
            e.printStackTrace();
            // Cleared so that a recycled holder does not keep another video's duration.
            myViewHolder.txt_duration.setText("");
        } finally {
            try {
                // release can itself throw; that is logged and the bind carries on.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Both branches set the checkbox visibility and the tap listener, because holders are
        // reused.
        if (menuVideoAdapter.selectionMode) {
            myViewHolder.cbx_image.setVisibility(View.VISIBLE);
            SelectableFile item = menuVideoAdapter.items.get(position);
            if (item.selected) {
                myViewHolder.cbx_image.setChecked(true);
            } else {
                myViewHolder.cbx_image.setChecked(false);
            }
            Glide.with(menuVideoAdapter.context).load(Uri.parse("file://" + item.file)).into(myViewHolder.iv_photo);
            myViewHolder.itemView.setOnClickListener(new VideoItemSelectListener(myViewHolder, item));
            myViewHolder.cbx_image.setOnClickListener(new VideoCheckBoxListener(myViewHolder, item));
        } else {
            myViewHolder.cbx_image.setVisibility(View.GONE);
            Glide.with(menuVideoAdapter.context).load(Uri.parse("file://" + menuVideoAdapter.items.get(position).file)).into(myViewHolder.iv_photo);
            // This listener gets the position captured at bind time, while the select listeners
            // above get the holder and the item object.
            myViewHolder.itemView.setOnClickListener(new VideoClickListener(this, position));
        }
        myViewHolder.itemView.setOnLongClickListener(new VideoLongClickListener(this));
        // Overrides the mode branch for rows that are still selected.
        if (menuVideoAdapter.selectAll && menuVideoAdapter.items.get(position).selected) {
            myViewHolder.cbx_image.setVisibility(View.VISIBLE);
            myViewHolder.cbx_image.setChecked(true);
            menuVideoAdapter.items.get(position).selected = true;
        }
    }

    /**
     * Replaces the contents and flags, then refreshes all rows. The list is cleared first, so the
     * adapter's own list must not be passed in, and with selectAll false each item's flag is left
     * as it was.
     */
    public final void setItems(ArrayList<SelectableFile> items, boolean selectionMode, boolean selectAll) {
        this.selectAll = selectAll;
        this.selectionMode = selectionMode;
        this.items.clear();
        this.items.addAll(items);
        if (selectAll) {
            for (SelectableFile item : this.items) {
                item.selected = true;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Counts model flags only; under select-all setItems has flagged every item.
     */
    public final ArrayList<SelectableFile> getCheckedItems() {
        // Returns a new list on each call, in adapter order, which is empty when no item is
        // flagged.
        ArrayList<SelectableFile> videos = new ArrayList<>();
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected) {
                videos.add(this.items.get(i));
            }
        }
        return videos;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cbx_image)
        CheckBox cbx_image;
        @BindView(R.id.iv_photo)
        ImageView iv_photo;
        @BindView(R.id.txt_duration)
        TextView txt_duration;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
