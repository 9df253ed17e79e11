package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import dialog.ConfirmDialog;

/**
 * Negative button of the messenger confirmation: it only closes the dialog.
 */
public final class WhatsAppDismissListener implements ConfirmDialog.ConfirmDialogListener {
    @Override
    public final void onClick(ConfirmDialog it) {
        it.dismiss();
    }
}
