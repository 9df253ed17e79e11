/*
 * A dialog button handler that asks the video screen to confirm deletion, then dismisses this
 * dialog; confirmDelete runs while the dialog is still open.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class VideoDeleteClickListener implements DialogInterface.OnClickListener {

    public final VideoActivity videoActivity;

    public VideoDeleteClickListener(VideoActivity videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        videoActivity.confirmDelete();
        dialog.dismiss();
    }
}
