package callbacks;

import com.github.clans.fab.FloatingActionMenu;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

/**
 * Opening or closing the video screen's floating menu leaves selection mode.
 */
public final class VideoMenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {
    public final VideoActivity activity;

    public VideoMenuToggleListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuToggle(boolean opened) {
        // Runs on both opening and closing, since opened is not read.
        VideoActivity.exitSelectionMode(activity);
    }
}
