package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import v2.d_2;

/**
 * Same effect as ClearPasscodeListener, clearing the stored digits before the text view.
 */
public final class ResetPasscodeListener
  implements d_2.c_2 {
  public final ChangePassCodeActivity activity;

  @Override
  public void a(d_2 paramConfirmDialog) {
    activity.enteredDigits = "";
    activity.tv_number.setText("");
    paramConfirmDialog.dismiss();
  }

  public ResetPasscodeListener(ChangePassCodeActivity paramChangePassCodeActivity) {
    activity = paramChangePassCodeActivity;
  }
}
