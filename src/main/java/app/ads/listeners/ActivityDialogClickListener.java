/*
 * Routes a dialog button press by actionKind. Kind 0 tells the audio screen to confirm deletion
 * and closes the dialog. Every other kind runs a background video delete task on the video screen,
 * passing the adapter's checked items as its single argument.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity host;
    public final int actionKind;

    public ActivityDialogClickListener(AppCompatActivity host, int actionKind) {
        this.actionKind = actionKind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int actionKind = this.actionKind;
        AppCompatActivity host = this.host;
        switch (actionKind) {
            case 0: {
                AudioActivity audioActivity = (AudioActivity) host;
                audioActivity.confirmDelete();
                dialog.dismiss();
                return;
            }
            default: {
                // Nonzero kinds require a VideoActivity host; otherwise this cast throws
                // ClassCastException.
                VideoActivity videoActivity = (VideoActivity) host;
                // DeleteVideosTask is an inner class, so it is created through the activity
                // instance whose adapter supplies the items.
                VideoActivity.DeleteVideosTask task = videoActivity.new DeleteVideosTask();
                task.execute(new ArrayList[]{videoActivity.videoAdapter.getCheckedItems()});
                return;
            }
        }
    }
}
