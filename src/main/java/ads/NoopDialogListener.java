package ads;

import dialog.ConfirmDialog;

/**
 * Confirm dialog listener that only dismisses the dialog
 */
public final class NoopDialogListener implements ConfirmDialog.ConfirmDialogListener {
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
    public final void onClick(ConfirmDialog dialog) {
        // Only dismisses; no other state changes.
        dialog.dismiss();
    }
}
