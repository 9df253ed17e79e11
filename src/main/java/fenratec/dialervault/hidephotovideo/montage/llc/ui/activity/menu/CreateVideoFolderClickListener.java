/*
 * Shows a Create New Folder dialog for the video screen. It inflates the shared folder layout,
 * hands the name field to the Create handler so the text is read on confirm, and closes the video
 * floating menu once the dialog is up.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.VideoFolderDialogListener;

import app.lock.ui.DismissOnClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class CreateVideoFolderClickListener implements android.view.View.OnClickListener {
    public final VideoActivity activity;

    public CreateVideoFolderClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }

    public void onClick(View view) {
        VideoActivity videoActivity = this.activity;
        view = LayoutInflater.from(videoActivity).inflate(R.layout.create_folder_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(videoActivity);
        builder.setView(view);
        // This is the same id the audio folder dialog uses, since both dialogs inflate
        // create_folder_dialog.
        EditText folderNameInput = view.findViewById(R.id.txt_folder_name);
        builder.setTitle("Create New Folder");
        builder.setPositiveButton("Create", new VideoFolderDialogListener(this.activity, folderNameInput));
        builder.setNegativeButton("Cancel", new DismissOnClickListener(1));
        builder.create().show();
        videoActivity.menu_videos.close(true);
    }
}
