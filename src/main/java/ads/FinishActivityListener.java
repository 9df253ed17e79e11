package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ChangePassCodeActivity;

/**
 * Confirm listener that closes the dialog and then leaves ChangePassCodeActivity.
 */
public final class FinishActivityListener implements SweetAlertDialog.OnSweetClickListener {
    public final ChangePassCodeActivity activity;

    /**
     * Creates a listener that finishes the given activity
     *
     * @param activity the ChangePassCodeActivity activity
     */
    public FinishActivityListener(ChangePassCodeActivity activity) {
        // Store the activity reference
        this.activity = activity;
    }

    /**
     * Called when the dialog is confirmed; dismisses it and finishes the activity
     *
     * @param dialog the confirm dialog
     */
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        // Dismiss before finishing so the dialog is not left attached to a finishing activity
        // window.
        dialog.dismiss();
        
        activity.finish();
    }
}
