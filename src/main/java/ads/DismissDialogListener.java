package ads;

import dialog.ConfirmDialog;

/**
 * Confirm listener that only dismisses the dialog and leaves the activity as it is.
 */
public final class DismissDialogListener implements ConfirmDialog.ConfirmDialogListener {
    
    @Override
    public final void onClick(ConfirmDialog dialog) {
        // Simply dismiss the dialog
        dialog.dismiss();
    }
}
