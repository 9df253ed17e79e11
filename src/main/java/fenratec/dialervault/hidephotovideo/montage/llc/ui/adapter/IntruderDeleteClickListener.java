/*
 * Asks for confirmation before deleting one intruder photo: a click shows an alert dialog whose
 * YES button hands this listener and its position to DeleteConfirmListener.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import intruder.DeleteConfirmListener;

public final class IntruderDeleteClickListener implements View.OnClickListener {
    public final IntruderPhotoAdapter adapter;
    public final int position;

    public IntruderDeleteClickListener(IntruderPhotoAdapter intruderPhotoAdapter, int position) {
        this.adapter = intruderPhotoAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context);
        builder.setMessage("Are you sure you want to delete this photo?");
        // Deletion is left to DeleteConfirmListener, so nothing happens in this class until YES is
        // pressed.
        builder.setPositiveButton("YES", new DeleteConfirmListener(this, this.position));
        // A null listener makes NO simply dismiss the dialog.
        builder.setNegativeButton("NO", null);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.show();
    }
}
