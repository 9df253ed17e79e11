/*
 * Dialog click handler whose mode picks the host type. Mode 0 restores the AudioActivity's
 * selected items through a RestoreAudiosTask. Any other mode calls VideoActivity.confirmRestore
 * and then dismisses the dialog. A host of the wrong class for the mode fails the cast with
 * ClassCastException.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class AudioVideoClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final AppCompatActivity host;

    public AudioVideoClickListener(AppCompatActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }


    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (mode) {
            case 0: {
                AudioActivity a = (AudioActivity) this.host;
                a.new RestoreAudiosTask().execute(new ArrayList[]{a.adapter.getSelectedItems()});
                return;
            }
            default: {
                VideoActivity a2 = (VideoActivity) this.host;
                a2.confirmRestore();
                // Only the video branch dismisses the dialog explicitly.
                dialog.dismiss();
                return;
            }
        }
    }
}
