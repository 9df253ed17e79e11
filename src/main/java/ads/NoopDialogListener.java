package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Confirm dialog listener that only dismisses the dialog
 */
public final class NoopDialogListener implements SweetAlertDialog.OnSweetClickListener {
    /**
     * Creates a new listener
     */
    public NoopDialogListener() {
        // Nothing to do here
    }

    /**
     * Called when the dialog is confirmed
     *
     * @param dialog the confirm dialog
     */
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        // Only dismisses; no other state changes.
        dialog.dismiss();
    }
}
