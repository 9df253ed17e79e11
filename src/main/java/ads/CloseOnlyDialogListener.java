package ads;

import dialog.ConfirmDialog;

/**
 * Confirm listener that only closes the dialog.
 */
public final class CloseOnlyDialogListener implements ConfirmDialog.ConfirmDialogListener {
    
    @Override
    public final void onClick(ConfirmDialog confirmDialog) {
        confirmDialog.dismiss();
    }
}
