package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Same effect as ClearPasscodeListener, clearing the stored digits before the text view.
 */
public final class ResetPasscodeListener
  implements SweetAlertDialog.OnSweetClickListener {
  public final ChangePassCodeActivity activity;

  @Override
  public void onClick(SweetAlertDialog paramConfirmDialog) {
    activity.enteredDigits = "";
    activity.tv_number.setText("");
    paramConfirmDialog.dismiss();
  }

  public ResetPasscodeListener(ChangePassCodeActivity paramChangePassCodeActivity) {
    activity = paramChangePassCodeActivity;
  }
}
