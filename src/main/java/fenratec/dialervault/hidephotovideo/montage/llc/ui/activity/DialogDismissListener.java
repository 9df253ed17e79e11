package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import dialog.ConfirmDialog;

public final class DialogDismissListener implements ConfirmDialog.ConfirmDialogListener {
    public DialogDismissListener() {
    }

    @Override
    public final void onConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
    }
}
