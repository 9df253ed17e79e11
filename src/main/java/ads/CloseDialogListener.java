package ads;

import dialog.ConfirmDialog;

/**
 * Only dismisses; no other state changes.
 */
public final class CloseDialogListener implements ConfirmDialog.ConfirmDialogListener {
    /**
     * Creates a new listener
     */
    public CloseDialogListener() {
        // Nothing to do here
    }

    @Override
    public final void onClick(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
