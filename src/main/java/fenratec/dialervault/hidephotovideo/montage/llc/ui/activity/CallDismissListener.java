package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import dialog.ConfirmDialog;

/**
 * Negative button of the call confirmation: it only closes the dialog.
 */
public final class CallDismissListener implements ConfirmDialog.ConfirmDialogListener {
    @Override
    public final void onClick(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
