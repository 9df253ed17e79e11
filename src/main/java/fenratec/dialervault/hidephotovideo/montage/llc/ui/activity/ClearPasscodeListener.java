/*
 * Dialog confirm handler that wipes the passcode being typed in ChangePassCodeActivity, clearing
 * both the shown digits and the enteredDigits buffer, then closes the dialog.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

public final class ClearPasscodeListener
  implements SweetAlertDialog.OnSweetClickListener {
  public final ChangePassCodeActivity activity;

  @Override
  public void onClick(SweetAlertDialog dialog) {
    activity.tv_number.setText("");
    activity.enteredDigits = "";
    dialog.dismiss();
  }
  public ClearPasscodeListener(ChangePassCodeActivity changePassCodeActivity) {
    activity = changePassCodeActivity;
  }
}
