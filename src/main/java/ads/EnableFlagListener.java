/*
 * Confirm-click listener that sets verifyingOldPasscode to true on the ChangePassCodeActivity it
 * was built with, then dismisses the dialog.
 */
package ads;

import cn.pedant.SweetAlert.SweetAlertDialog;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ChangePassCodeActivity;

public final class EnableFlagListener implements SweetAlertDialog.OnSweetClickListener {
    public final ChangePassCodeActivity changePassCodeActivity;

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        changePassCodeActivity.verifyingOldPasscode = true;
        dialog.dismiss();
    }

    public EnableFlagListener(ChangePassCodeActivity activity) {
        this.changePassCodeActivity = activity;
    }
}
