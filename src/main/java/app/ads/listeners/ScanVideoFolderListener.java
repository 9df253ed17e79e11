/*
 * Switches the video screen to the chosen folder on a dialog button press. It sets currentFolder
 * to the hidden-video prefix plus the folder name and rebuilds videoItems from the folder's files
 * through FileListUtil.addItem. When an adapter exists, it refreshes the empty state and the
 * adapter before dismissing.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import fileutil.FileListUtil;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class ScanVideoFolderListener implements DialogInterface.OnClickListener {

    public final VideoActivity videoActivity;
    public final File folder;

    public ScanVideoFolderListener(VideoActivity videoActivity, File folder) {
        this.videoActivity = videoActivity;
        this.folder = folder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        VideoActivity videoActivity = this.videoActivity;
        videoActivity.currentFolder = videoActivity.getString(R.string.hidden_video_folder_name) + folder.getName();
        videoActivity.videoItems = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles returns null when the folder is not a readable directory, and requireNonNull
        // then throws NullPointerException before any items are added.
        Objects.requireNonNull(files);
        int length = files.length;
        // the helper adds the file to videoItems and returns the next index
        for (int index = 0; index < length; index = FileListUtil.addItem(files[index], videoActivity.videoItems, index, 1)) {}
        if (videoActivity.videoAdapter != null) {
            videoActivity.updateEmptyState(videoActivity.videoItems);
            videoActivity.videoAdapter.setItems(videoActivity.videoItems, videoActivity.selectionMode, false);
        }
        dialog.dismiss();
    }
}
