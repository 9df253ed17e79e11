/*
 * Tests the intruder selfie switch on the settings screen and the screen that changes the recovery
 * question, with passcode "1234" stored beforehand. The switch must ask for permissions before it
 * saves anything. Once camera and storage are granted, each tap flips "isIntruderSelfie". The
 * recovery screen first asks for the passcode in an AlertDialog, shows an error and asks again
 * after a wrong one, and only after the right one lets a new question and answer be saved.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {
    private SharedPreferences recovery;

    @Before
    public void savedPasscode() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("passCodeKeyPref", Context.MODE_PRIVATE).edit().putString("passCodeKey", "1234").apply();
        recovery = context.getSharedPreferences("passcodeRecoveryKey", Context.MODE_PRIVATE);
    }

    @Test
    public void theIntruderSwitchTurnsTheSelfieOnOnceTheCameraIsAllowedAndOffAgain() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SharedPreferences intruder = settings.getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE);
        settings.findViewById(R.id.switch_intruder).performClick();
        // Without the camera permission, the tap is expected to request permissions with code 1101
        // and leave the preference false.
        assertEquals(1101, shadowOf(settings).getLastRequestedPermission().requestCode);
        assertFalse(intruder.getBoolean("isIntruderSelfie", false));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((Switch) settings.findViewById(R.id.switch_intruder)).setChecked(false);
        settings.findViewById(R.id.switch_intruder).performClick();
        assertTrue(intruder.getBoolean("isIntruderSelfie", false));

        settings.findViewById(R.id.switch_intruder).performClick();
        // The default passed here is true, so the assert passes only if false was actually
        // written.
        assertFalse(intruder.getBoolean("isIntruderSelfie", true));
    }

    @Test
    public void theRecoveryQuestionChangesOnlyAfterTheRightPasscode() {
        ChangePasscodeRecoveryActivity change = Robolectric.buildActivity(ChangePasscodeRecoveryActivity.class).setup().get();
        AlertDialog check = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) check.findViewById(R.id.txt_folder_name)).setText("9999");
        check.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs queued main-looper work so the error dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        SweetAlertDialog wrong = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Incorrect passcode.", wrong.getContentText());
        wrong.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();

        // Confirming the error is expected to bring the passcode dialog back, which is then the
        // latest dialog.
        AlertDialog again = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) again.findViewById(R.id.txt_folder_name)).setText("1234");
        again.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The right passcode closes the dialog, after which the question form below can be used.
        assertFalse(again.isShowing());

        ((Spinner) change.findViewById(R.id.spinner_ques)).setSelection(1);
        // Position 1 of the question spinner is expected to save "Your favorite food", the same as
        // on the first-time recovery screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) change.findViewById(R.id.edit_ans)).setText("Pizza");
        change.findViewById(R.id.btn_recovery_done).performClick();
        assertEquals("Your favorite food", recovery.getString("passcodeRecoveryQue", ""));
        assertEquals("Pizza", recovery.getString("passcodeRecoveryAns", ""));
        assertTrue(change.isFinishing());
    }
}
