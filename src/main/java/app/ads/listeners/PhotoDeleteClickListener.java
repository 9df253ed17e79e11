/*
 * A dialog button handler that opens the photo screen's delete dialog and then closes this one;
 * showDeleteDialog runs while this dialog is still showing.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class PhotoDeleteClickListener implements DialogInterface.OnClickListener {

    public final PhotoActivity photoActivity;

    public PhotoDeleteClickListener(PhotoActivity photoActivity) {
        this.photoActivity = photoActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        photoActivity.showDeleteDialog();
        dialog.dismiss();
    }
}
