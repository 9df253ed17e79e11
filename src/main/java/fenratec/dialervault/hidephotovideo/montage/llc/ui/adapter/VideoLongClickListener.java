/*
 * Puts VideoActivity into selection mode when a video row is long-pressed, reaching the activity
 * through the adapter's listener.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class VideoLongClickListener implements View.OnLongClickListener {
    public final MenuVideoAdapter adapter;

    public VideoLongClickListener(MenuVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        ((VideoActivity) adapter.listener).enterSelectionMode();
        // Returning true marks the long press as consumed, so the row does not also fire a click.
        return true;
    }
}
