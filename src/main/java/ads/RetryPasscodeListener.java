package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ChangePasscodeRecoveryActivity;

/**
 * Confirm listener for the wrong-passcode dialog that lets the user try again.
 */
public final class RetryPasscodeListener implements SweetAlertDialog.OnSweetClickListener {
    public final ChangePasscodeRecoveryActivity activity;

    /**
     * Creates a listener bound to the given ChangePasscodeRecoveryActivity
     */
    public RetryPasscodeListener(ChangePasscodeRecoveryActivity passcodeRecoveryActivity) {
        // Store the activity instance
        activity = passcodeRecoveryActivity;
    }

    /**
     * Called when the error dialog of the
     * - ChangePasscodeRecoveryActivity activity is confirmed
     *
     * @param dialog the confirm dialog
     */
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        // Dismiss this dialog and show the recovery dialog again
        dialog.dismiss();
        // Reopen after dismissing so only one dialog is visible at a time.
        activity.showRecoveryDialog();
    }
}
