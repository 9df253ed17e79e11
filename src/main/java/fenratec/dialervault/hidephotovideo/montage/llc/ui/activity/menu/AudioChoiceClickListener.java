package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.SortChoiceListener;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

/**
 * Opens the audio screen's single-choice sort dialog.
 */
public final class AudioChoiceClickListener implements android.view.View.OnClickListener {
    public final AudioActivity activity;

    public AudioChoiceClickListener(AudioActivity audioActivity) {
        activity = audioActivity;
    }

    public void onClick(View view) {
        activity.menu_audios.c(true);
        b_2.a_2 d = new b_2.a_2(activity);
        AlertController.b_2 b = d.a;
        b.e = "Select Your Choice";
        SortChoiceListener choiceListener = new SortChoiceListener(this.activity, 0);
        b.p = activity.choiceItems;
        b.r = choiceListener;
        // -1 means no item starts checked.
        b.u = -1;
        b.t = true;
        // Kept on the activity so the choice listener can dismiss it later.
        activity.choiceDialog = d.a();
        activity.choiceDialog.show();
    }
}
