package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.DialerActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ForgotPasscodeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.PasscodeRecoveryActivity;
import storage.FolderStorage;

/**
 * Runs the real dialer under Robolectric and works its keys. Preferences written by savedPasscode
 * stand for an earlier run of the app. Robolectric starts each test with empty preferences, so no
 * test sees another's passcode.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyPadFragmentTest {
    private Application app;
    private SharedPreferences passcode;

    @Before
    public void prefs() {
        app = RuntimeEnvironment.getApplication();
        // The file and key names here must match the ones the keypad reads. If they differ, the
        // tests only ever see defaults.
        passcode = app.getSharedPreferences("passCodeKeyPref", Context.MODE_PRIVATE);
    }

    /**
     * Stores 1234 as the already-set passcode. recoverySet decides where the right code leads: to
     * the recovery question when false, to the vault when true.
     */
    private void savedPasscode(boolean recoverySet) {
        passcode.edit().putString("passCodeKey", "1234").putBoolean("isSetPasscodeKey", true).apply();
        app.getSharedPreferences("passcodeRecoveryKey", Context.MODE_PRIVATE).edit().putBoolean("isPasscodeRecoverySet", recoverySet).apply();
    }

    private static DialerActivity keypad() {
        DialerActivity dialer = Robolectric.buildActivity(DialerActivity.class).setup().get();
        // Lets work posted during setup run before any key is looked up or clicked.
        shadowOf(Looper.getMainLooper()).idle();
        return dialer;
    }

    private static void dial(DialerActivity dialer, String digits) {
        // keys[i] is the button for character i of "0123456789*#". Any other character gives index
        // -1 and an ArrayIndexOutOfBoundsException.
        int[] keys = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9, R.id.btn_star, R.id.btn_hash};
        for (char digit : digits.toCharArray()) {
            dialer.findViewById(keys["0123456789*#".indexOf(digit)]).performClick();
        }
        // Every dial ends with CALL, which is what submits the typed number.
        dialer.findViewById(R.id.btn_call).performClick();
    }

    private static String next(DialerActivity dialer) {
        // Takes the started activity off Robolectric's queue, so a second call gives the one
        // after. If nothing was started, getComponent is called on null.
        return shadowOf(dialer).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theFirstPasscodeIsTypedTwiceThenTheRecoveryQuestionIsAsked() {
        DialerActivity dialer = keypad();
        dial(dialer, "1234");
        // The first entry only asks for a confirmation and saves nothing yet.
        assertEquals("Re-enter your passcode and tap CALL to confirm", ((TextView) dialer.findViewById(R.id.tvHint)).getText().toString());
        dial(dialer, "1234");

        assertEquals("1234", passcode.getString("passCodeKey", ""));
        assertTrue(passcode.getBoolean("isSetPasscodeKey", false));
        assertEquals(PasscodeRecoveryActivity.class.getName(), next(dialer));
    }

    @Test
    public void aConfirmationThatDiffersSavesNothingAndStartsOver() {
        DialerActivity dialer = keypad();
        dial(dialer, "1234");
        // A wrong confirmation must start over, not become a new first entry. Otherwise the 5555
        // pair would mismatch and nothing would be saved.
        dial(dialer, "4321");
        dial(dialer, "5555");
        dial(dialer, "5555");

        assertEquals("5555", passcode.getString("passCodeKey", ""));
    }

    @Test
    public void thePasscodeOpensTheVaultOnceARecoveryQuestionIsSet() {
        savedPasscode(false);
        DialerActivity dialer = keypad();
        dial(dialer, "1234");
        assertEquals(PasscodeRecoveryActivity.class.getName(), next(dialer));

        // The flag changes after the activity exists, so the keypad has to read it on each CALL,
        // not once at start.
        savedPasscode(true);
        dial(dialer, "1234");
        assertEquals(HomeActivity.class.getName(), next(dialer));
    }

    @Test
    public void anyOtherNumberIsCalled() {
        savedPasscode(true);
        // ACTION_CALL needs CALL_PHONE, so the permission is granted before the dial.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        DialerActivity dialer = keypad();
        dial(dialer, "*100#");

        Intent call = shadowOf(dialer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The '*' and '#' must reach the call unchanged.
        assertEquals("*100#", call.getData().getSchemeSpecificPart());
    }

    @Test
    public void withTheIntruderSelfieOnAWrongNumberPhotographsTheCaller() {
        savedPasscode(true);
        // A selfie needs three things: the setting on, the camera permission, and a front camera.
        // Robolectric's camera list is empty until one is added.
        app.getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE).edit().putBoolean("isIntruderSelfie", true).apply();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        DialerActivity dialer = keypad();
        // The keypad is taken as the first child of the primary navigation fragment. The cast
        // fails if the layout puts anything else first.
        KeyPadFragment keypad = (KeyPadFragment) dialer.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getFragments().get(0);
        // The host reports the preview's surface once it exists.
        keypad.camera.surfaceCreated(keypad.camera.getHolder());
        // 5550100 is not the passcode, so it counts as a wrong number.
        dial(dialer, "5550100");

        File[] photos = FolderStorage.getFolder(app.getString(R.string.hidden_intruder_folder_name)).listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().startsWith(app.getString(R.string.app_name) + "_"));
        assertTrue(app.getSharedPreferences("newIntruderPreKey", Context.MODE_PRIVATE).getBoolean("isNewIntruder", false));
        // Nothing is started, and CALL_PHONE is not granted in this test.
        assertEquals(null, shadowOf(dialer).getNextStartedActivity());
    }

    @Test
    public void theKeysEditTheNumberAndForgotOpensTheRecovery() {
        DialerActivity dialer = keypad();
        TextView number = dialer.findViewById(R.id.tv_number);
        // A long press on 0 types '+'.
        dialer.findViewById(R.id.btn_0).performLongClick();
        dialer.findViewById(R.id.btn_5).performClick();
        dialer.findViewById(R.id.btn_star).performClick();
        assertEquals("+5*", number.getText().toString());
        dialer.findViewById(R.id.iv_del_digit).performClick();
        assertEquals("+5", number.getText().toString());
        // A long press on delete clears the whole number.
        dialer.findViewById(R.id.iv_del_digit).performLongClick();
        assertEquals("", number.getText().toString());

        dialer.findViewById(R.id.btn_forgot).performClick();
        assertEquals(ForgotPasscodeActivity.class.getName(), next(dialer));
    }
}
