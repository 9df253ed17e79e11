package ads;

import dialog.ConfirmDialog;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ChangePassCodeActivity;

/**
 * Confirm listener that sets the old-passcode flag on ChangePassCodeActivity.
 */
public final class EnableFlagListener implements ConfirmDialog.ConfirmDialogListener {
    public final ChangePassCodeActivity changePassCodeActivity;

    @Override
    public final void onClick(ConfirmDialog dialog) {
        // Set the flag before dismissing so any dismiss handling already sees it.
        changePassCodeActivity.verifyingOldPasscode = true;
        dialog.dismiss();
    }

    public EnableFlagListener(ChangePassCodeActivity activity) {
        this.changePassCodeActivity = activity;
    }
}
