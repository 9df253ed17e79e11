/*
 * Dialog click handler shared by the audio and photo screens, with code choosing the action. Code
 * 0 treats the host as an AudioActivity and opens a content picker for audio. Any other code
 * treats the host as a PhotoActivity and deletes its checked images in a background task. A host
 * whose class does not match the code fails the cast with ClassCastException.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class AudioPhotoChoiceListener implements DialogInterface.OnClickListener {
    public final AppCompatActivity host;
    public final int code;

    public AudioPhotoChoiceListener(AppCompatActivity host, int code) {
        this.code = code;
        this.host = host;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.code) {
            case 0: {
                AudioActivity a = (AudioActivity) this.host;
                // The value of which is the chosen list item. Item 0 picks one audio file under
                // request 1515, and item 1 allows several under request 2222. Any other index
                // starts nothing, but the dialog is still dismissed.
                switch (which) {
                    case 0: {
                        Intent intent = new Intent();
                        intent.setType("audio/*");
                        intent.setAction("android.intent.action.GET_CONTENT");
                        a.startActivityForResult(intent, 1515);
                        // After the picker starts, a local broadcast with action hello and
                        // AudioIntent set to true is sent within this process.
                        Intent intent2 = new Intent("hello");
                        intent2.putExtra("AudioIntent", true);
                        LocalBroadcastManager.getInstance(a).sendBroadcast(intent2);

                        break;
                    }
                    case 1: {
                        Intent intent22 = new Intent();
                        intent22.putExtra("AudioIntent", true);
                        intent22.setType("audio/*");
                        intent22.setAction("android.intent.action.GET_CONTENT");
                        intent22.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                        a.startActivityForResult(intent22, 2222);
                        LocalBroadcastManager.getInstance(a).sendBroadcast(intent22);
                        Intent intent = new Intent("hello");
                        intent.putExtra("AudioIntent", true);
                        LocalBroadcastManager.getInstance(a).sendBroadcast(intent);


                        break;
                    }
                    default:
                        break;
                }
                // The dialog is dismissed through the activity's choiceDialog field, not the
                // dialog argument, for every item index.
                a.choiceDialog.dismiss();
                return;
            }
            default: {
                PhotoActivity a2 = (PhotoActivity) this.host;
                a2.new DeleteImagesTask().execute(new ArrayList[]{a2.menuAdapter.getCheckedItems()});
                return;
            }
        }
    }
}
