/*
 * Dialog click handler for the video screen. It builds a folder path from the hidden video folder
 * name string followed by the typed text. It then reinitializes the activity's video views and
 * dismisses the dialog.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;
import storage.FolderStorage;

public final class VideoFolderDialogListener  implements DialogInterface.OnClickListener {

    public final VideoActivity activity;
    public final EditText nameInput;


    public VideoFolderDialogListener(VideoActivity activity, EditText editText) {
        this.activity = activity;
        this.nameInput = editText;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VideoActivity a = this.activity;
        // No separator is added: with folder name string H and input clips, the path argument is
        // Hclips.
        FolderStorage.getFolderPath(a.getString(R.string.hidden_video_folder_name) + this.nameInput.getText());
        a.initVideoViews();
        dialog.dismiss();
    }
}
