/*
 * Dialog click handler that asks the PhotoActivity to show its restore dialog and then dismisses
 * the clicked dialog. The button index is ignored, so every button does the same.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class PhotoRestoreClickListener implements DialogInterface.OnClickListener {

    public final PhotoActivity activity;

    public PhotoRestoreClickListener(PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        PhotoActivity activity = this.activity;
        activity.showRestoreDialog();
        dialog.dismiss();
    }
}
