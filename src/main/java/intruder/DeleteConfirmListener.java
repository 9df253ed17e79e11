/*
 * Deletes the file that the adapter's intruderFiles list holds at the stored position, then has
 * IntruderActivity reload its photos so the list matches the folder again; the adapter's listener
 * must be that activity for the cast to work.
 */
package intruder;

import android.content.DialogInterface;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.IntruderActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.IntruderDeleteClickListener;

/**
 * "YES" of the delete question: deletes the intruder photo at the position and lists the folder
 * again.
 */
public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final IntruderDeleteClickListener clickListener;
    public final int position;

    public DeleteConfirmListener(IntruderDeleteClickListener clickListener, int position) {
        this.clickListener = clickListener;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The result of delete is not checked; the reload runs either way.
        clickListener.adapter.intruderFiles.get(position).delete();
        ((IntruderActivity) clickListener.adapter.listener).loadIntruderPhotos();
        dialog.dismiss();
    }
}
