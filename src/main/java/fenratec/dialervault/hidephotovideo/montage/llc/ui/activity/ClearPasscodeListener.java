package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import v2.d_2;

/**
 * Dialog callback that empties the passcode entry on ChangePassCodeActivity and then closes the
 * dialog.
 */
public final class ClearPasscodeListener
  implements d_2.c_2 {
  public final ChangePassCodeActivity activity;

  @Override
  public void a(d_2 paramConfirmDialog) {
    activity.tv_number.setText("");
    activity.enteredDigits = "";
    paramConfirmDialog.dismiss();
  }
  public ClearPasscodeListener(ChangePassCodeActivity paramChangePassCodeActivity) {
    activity = paramChangePassCodeActivity;
  }
}
