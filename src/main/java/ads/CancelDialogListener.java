package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Confirm dialog listener that only dismisses the dialog
 */
public final class CancelDialogListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Creates a new listener
     */
    public CancelDialogListener() {
        // Nothing to do here
    }

    /**
     * Called when the dialog is confirmed
     *
     * @param dialog the dialog.
     */
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        // Only dismisses; no other state changes.
        dialog.dismiss();
    }
}
