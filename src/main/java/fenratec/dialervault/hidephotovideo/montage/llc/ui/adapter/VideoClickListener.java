/*
 * Opens the video player when a video row is tapped. It casts the adapter's listener to
 * VideoActivity and passes it the file at the stored position.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class VideoClickListener implements View.OnClickListener {
    public final MenuVideoAdapter adapter;
    public final int position;

    public VideoClickListener(MenuVideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The position is captured at construction, while adapter.items is read at tap time, so the
     * index must still fit the current list.
     */
    @Override
    public final void onClick(View v) {
        ((VideoActivity) adapter.listener).openVideoPlayer(adapter.items.get(position).file);
    }
}
