/*
 * Opens VideoPickActivity for a result under request code 512 when clicked, passing IsNeedCamera
 * false, isNeedFolderList true and IsTakenAutoSelected false, then closes the VideoActivity's
 * menu_videos.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.Intent;
import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity.VideoPickActivity;

public final class VideoPickClickListener implements View.OnClickListener {
    public VideoPickClickListener(VideoActivity activity) {
    this.activity=activity;
    }

    public final VideoActivity activity;

    @Override
    public final void onClick(View view) {
        VideoActivity videoActivity = this.activity;
        Intent intent = new Intent(videoActivity, VideoPickActivity.class);
        intent.putExtra("IsNeedCamera", false);
        intent.putExtra("isNeedFolderList", true);
        intent.putExtra("IsTakenAutoSelected", false);
        // The pick comes back to this VideoActivity's onActivityResult under request code 512, so
        // that handler has to check the same number.
        videoActivity.startActivityForResult(intent, 512);
        videoActivity.menu_videos.close(true);
    }
}
