package app.ads.listeners;

import android.content.DialogInterface;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

/**
 * Dialog button handler that only closes the dialog.
 */
public final class DismissOnlyClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int defaultIndex = AudioActivity.DEFAULT_INDEX;
        dialog.dismiss();
    }
}
