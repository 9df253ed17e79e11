package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import androidx.appcompat.app.AlertController;

import intruder.DeleteConfirmListener;

/**
 * Asks for confirmation before deleting the intruder photo at this position.
 */
public final class IntruderDeleteClickListener implements View.OnClickListener {
    public final IntruderPhotoAdapter adapter;
    public final int position;

    public IntruderDeleteClickListener(IntruderPhotoAdapter intruderPhotoAdapter, int position) {
        this.adapter = intruderPhotoAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(this.adapter.context);
        AlertController.b_2 params = builder.a;
        params.g = "Are you sure you want to delete this photo?";
        // Only "YES" acts, and it hands over the position captured when this listener was built.
        // "NO" has no listener and just closes the dialog.
        builder.c("YES", new DeleteConfirmListener(this, this.position));
        builder.b("NO", null);
        params.c = android.R.drawable.ic_dialog_alert;
        builder.d();
    }
}
