/*
 * Handles a tap on the audio menu: it closes the floating menu, then builds a single-choice dialog
 * over the activity's choiceItems and stores it on the activity so the choice handler can reach
 * it.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.AudioPhotoChoiceListener;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AudioChoiceClickListener implements android.view.View.OnClickListener {
    public final AudioActivity activity;

    public AudioChoiceClickListener(AudioActivity audioActivity) {
        activity = audioActivity;
    }

    public void onClick(View view) {
        activity.menu_audios.close(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Select Your Choice");
        AudioPhotoChoiceListener choiceListener = new AudioPhotoChoiceListener(this.activity, 0);
        // Passing -1 as the checked index shows the list with no item preselected.
        builder.setSingleChoiceItems(activity.choiceItems, -1, choiceListener);
        activity.choiceDialog = builder.create();
        activity.choiceDialog.show();
    }
}
