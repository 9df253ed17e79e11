/*
 * Routes a dialog button press to one of two screens, chosen by the actionKind fixed at
 * construction. Kind 0 asks the audio screen to confirm a restore and then closes the dialog. Any
 * other kind starts a background image restore on the photo screen for the items checked in its
 * adapter.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class ActivityDialogActionListener implements DialogInterface.OnClickListener {

    public final AppCompatActivity host;
    public final int actionKind;

    public ActivityDialogActionListener(AppCompatActivity host, int actionKind) {
        this.actionKind = actionKind;
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int actionKind = this.actionKind;
        AppCompatActivity host = this.host;
        switch (actionKind) {
            case 0: {
                // The caller must pair kind 0 with an AudioActivity host; any other host type
                // makes this cast throw ClassCastException.
                AudioActivity audioActivity = (AudioActivity) host;
                audioActivity.confirmRestore();
                dialog.dismiss();
                return;
            }
            default: {
                PhotoActivity photoActivity = (PhotoActivity) host;
                // The task is an inner class, so it is created through the PhotoActivity instance
                // it will act on.
                PhotoActivity.RestoreImagesTask task = photoActivity.new RestoreImagesTask();
                task.execute(new ArrayList[]{photoActivity.menuAdapter.getCheckedItems()});
                return;
            }
        }
    }
}
