package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import dialog.ConfirmDialog;

/**
 * Negative button of the SMS confirmation: it only closes the dialog.
 */
public final class SendMessageDismissListener implements ConfirmDialog.ConfirmDialogListener {
    @Override
    public final void onClick(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
