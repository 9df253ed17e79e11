/*
 * Click handler for the intruder-selfie switch in SettingActivity, which reads the switch after
 * the tap has already toggled it. Turning the feature on does one of two things. If camera and
 * storage permissions are already granted, it shows the instructions and stores isIntruderSelfie
 * as true in the intruderPreKey preferences. If either is missing, it asks for both with request
 * code 1101 and leaves the storing to SettingActivity.onPermissionsGranted. Turning the feature
 * off shows an instructions dialog and stores false at once.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Switch;

import cn.pedant.SweetAlert.SweetAlertDialog;

import pub.devrel.easypermissions.EasyPermissions;

public final class IntruderSwitchListener
  implements View.OnClickListener {
  public final SettingActivity settingActivity;

  @Override
  public void onClick(View view) {
    // isChecked already reflects the state after the user's tap, so true here means the user is
    // switching the feature on.
    Switch intruderSwitch = settingActivity.switch_intruder;
    if (intruderSwitch.isChecked()) {
      String[] permissions;
      permissions = new String[]{
              "android.permission.CAMERA",
              "android.permission.WRITE_EXTERNAL_STORAGE"};

      // Enabled only when both camera and storage permissions are granted; otherwise the request
      // is sent and the flag waits for onPermissionsGranted with code 1101.
      if (EasyPermissions.hasPermissions(settingActivity, permissions)) {
        SettingActivity.showIntruderInstructions(settingActivity);
        settingActivity.switch_intruder.setChecked(true);
        SharedPreferences prefs = settingActivity.getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("isIntruderSelfie", true);
        editor.apply();

      } else {
        // While the request is pending the switch stays checked;
        // SettingActivity.onPermissionsDenied unchecks it if the request is refused.
        EasyPermissions.requestPermissions(settingActivity, "This needs your permission to go on.", 1101, permissions);
      }

    } else {
      SweetAlertDialog confirmDialog = new SweetAlertDialog(settingActivity, SweetAlertDialog.NORMAL_TYPE);
      confirmDialog.setTitleText("Instructions");
      confirmDialog.setContentText("\n\"Intruder selfie disable\" option enable " +
          "call a friend functionality and disable capture photo when passcode is incorrect.\n");
      confirmDialog.setConfirmText("DONE");
      confirmDialog.setConfirmClickListener(new DialogDismissListener());

      confirmDialog.show();
      SharedPreferences prefs = settingActivity.getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE);
      SharedPreferences.Editor editor = prefs.edit();
      editor.putBoolean("isIntruderSelfie", false);

      // apply writes asynchronously, and false is stored whether or not the dialog is ever
      // confirmed.
      editor.apply();
    }
  }

  public IntruderSwitchListener(SettingActivity activity) {
    settingActivity = activity;

  }

}
