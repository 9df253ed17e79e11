package ads;

import dialog.ConfirmDialog;

/**
 * Confirm dialog listener that only dismisses the dialog
 */
public final class CancelDialogListener implements ConfirmDialog.ConfirmDialogListener {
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
    public final void onClick(ConfirmDialog dialog) {
        // Only dismisses; no other state changes.
        dialog.dismiss();
    }
}
