/*
 * A dialog button handler that starts a background restore of the videos currently checked in the
 * video screen's adapter.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class VideoRestoreClickListener implements DialogInterface.OnClickListener {

    public final VideoActivity videoActivity;

    public VideoRestoreClickListener(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoActivity videoActivity = this.videoActivity;
        VideoActivity.RestoreVideosTask task = videoActivity.new RestoreVideosTask();
        // The checked list is passed as the single element of the task's varargs array.
        task.execute(new ArrayList[]{videoActivity.videoAdapter.getCheckedItems()});
    }
}
