/*
 * Confirm handler for a SweetAlertDialog that resets ChangePassCodeActivity's enteredDigits buffer
 * and its tv_number display to empty, then dismisses the dialog.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ResetPasscodeListener
  implements SweetAlertDialog.OnSweetClickListener {
  public final ChangePassCodeActivity activity;

  @Override
  public void onClick(SweetAlertDialog dialog) {
    activity.enteredDigits = "";
    activity.tv_number.setText("");
    dialog.dismiss();
  }

  public ResetPasscodeListener(ChangePassCodeActivity changePassCodeActivity) {
    activity = changePassCodeActivity;
  }
}
