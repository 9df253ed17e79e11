/*
 * Binds a grid of video thumbnails for a picker, with an optional camera tile at position 0. When
 * the tile is on, the item count grows by one and every later position is shifted down by one
 * before reading items, so position 1 shows items[0]. Each video cell loads its thumbnail through
 * Glide with a center crop and a 300 ms cross-fade, mirrors the item's selected flag on the check
 * box and shadow, and shows its duration. Click listeners are set on every bind, and each cell's
 * height is derived from the display width.
 */
package app.video.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import app.media.MediaItem;
import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class VideoPickAdapter extends MediaListAdapter {
    /**
     * When true, position 0 is the camera tile and list items start at position 1.
     */
    public final boolean hasCameraTile;

    public VideoPickAdapter(Context context, boolean hasCameraTile) {
        super(context, new ArrayList<>());
        this.hasCameraTile = hasCameraTile;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoHolder videoHolder = (VideoHolder) viewHolder;
        View itemView = videoHolder.itemView;
        View shadow = videoHolder.shadow;
        RelativeLayout durationLayout = videoHolder.durationLayout;
        ImageView checkBox = videoHolder.checkBox;
        ImageView thumbnail = videoHolder.thumbnail;
        ImageView cameraIcon = videoHolder.cameraIcon;
        // The first cell is the camera tile when it is enabled
        if (this.hasCameraTile && position == 0) {
            cameraIcon.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the hidden views' space, so the tile lays out like
            // a video cell.
            thumbnail.setVisibility(View.INVISIBLE);
            checkBox.setVisibility(View.INVISIBLE);
            shadow.setVisibility(View.INVISIBLE);
            durationLayout.setVisibility(View.INVISIBLE);
            // Set on every bind because holders are recycled and may still carry a video cell's
            // listener.
            itemView.setOnClickListener(new CameraClickListener(this));
        } else {
            // Each view the tile branch hid is shown again here, since a recycled holder may last
            // have been the tile.
            cameraIcon.setVisibility(View.INVISIBLE);
            thumbnail.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.VISIBLE);
            durationLayout.setVisibility(View.VISIBLE);
            if (this.hasCameraTile) {
                // Skip past the tile: with the tile on, position 3 reads items[2].
                position--;
            }
            MediaItem mediaItem = items.get(position);
            RequestOptions options = new RequestOptions();
            RequestManager requestManager = Glide.with(context);
            String path = mediaItem.path;
            RequestBuilder<Drawable> request = requestManager.asDrawable();
            // Glide loads asynchronously and ties the request to the target view, so rebinding a
            // recycled cell replaces its earlier load.
            request = request.load(path).apply(options.centerCrop());
            DrawableTransitionOptions transitionOptions = new DrawableTransitionOptions();
            transitionOptions.crossFade(300);
            request.transition(transitionOptions).into(thumbnail);
            // Both branches set the check box and shadow, so a recycled cell never keeps the
            // previous item's selection look.
            if (mediaItem.selected) {
                checkBox.setSelected(true);
                shadow.setVisibility(View.VISIBLE);
            } else {
                checkBox.setSelected(false);
                shadow.setVisibility(View.INVISIBLE);
            }
            checkBox.setOnClickListener(new ThumbnailSelectListener(this, videoHolder));
            itemView.setOnClickListener(new ItemClickListener(this, videoHolder));
            // Format the duration as [HH:]MM:SS
            long durationMs = mediaItem.duration;
            // Example: 3,725,000 ms gives hours 1, minutes 2 and seconds 5, each padded to two
            // digits.
            long hours = (durationMs % 86400000) / 3600000;
            long minutes = (durationMs % 3600000) / 60000;
            long seconds = (durationMs % 60000) / 1000;
            String hoursText = hours < 10 ? "0" + hours : hours + "";
            String minutesText = minutes < 10 ? "0" + minutes : minutes + "";
            String secondsText = seconds < 10 ? "0" + seconds : seconds + "";
            StringBuilder stringBuilder = new StringBuilder();
            // Hours appear only when nonzero, so 65,000 ms shows as 01:05 and 3,725,000 ms as
            // 01:02:05.
            if (hours != 0) {
                stringBuilder.append(hoursText);
                stringBuilder.append(":");
            }
            stringBuilder.append(minutesText);
            stringBuilder.append(":");
            stringBuilder.append(secondsText);
            videoHolder.durationText.setText(stringBuilder.toString());
        }
    }

    @Override
    public final int getItemCount() {
        if (this.hasCameraTile) {
            // One extra slot for the camera tile, so an empty list still shows one cell.
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Context ctx = context;
        View view = LayoutInflater.from(ctx).inflate(R.layout.vw_layout_item_video_pick, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // Cell height is a third of the display width minus 15 pixels; a 1080-pixel-wide
            // display gives 1080 / 3 - 15 = 345. It is left unchanged when the inflated view has
            // no layout params.
            lp.height = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() / 3 - 15;
        }
        return new VideoHolder(view);
    }

    /**
     * Looks up each child view by id once per inflated cell, so binds reuse these references
     * instead of searching the view tree again.
     */
    public final class VideoHolder extends RecyclerView.ViewHolder {
        public final ImageView cameraIcon;
        public final ImageView thumbnail;
        public final View shadow;
        public final ImageView checkBox;
        public final TextView durationText;
        public final RelativeLayout durationLayout;

        public VideoHolder(View view) {
            super(view);
            cameraIcon = view.findViewById(R.id.iv_camera);
            thumbnail = view.findViewById(R.id.iv_thumbnail);
            shadow = view.findViewById(R.id.shadow);
            checkBox = view.findViewById(R.id.cbx);
            durationText = view.findViewById(R.id.txt_duration);
            durationLayout = view.findViewById(R.id.layout_duration);
        }
    }
}
