/*
 * Drives the lock screen shown over a locked app by pressing its dial-pad keys. Setup stores
 * passcode "1234", installs and lists a bank app and marks it locked. A correct code clears that
 * lock and closes the screen. A wrong code with the intruder selfie option on keeps the lock and
 * the screen, saves one front-camera photo to the hidden intruder folder and raises the
 * new-intruder flag.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.lock.activities.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import storage.FolderStorage;
import store.AppLockStore;
import store.TestApps;

@RunWith(RobolectricTestRunner.class)
public class AppUnlockActivityTest {
    private Application app;

    /**
     * Each test starts from this state: a passcode under "passCodeKey" with "isSetPasscodeKey"
     * true, and the bank package both saved in the locked-app list and switched to locked.
     */
    @Before
    public void aLockedBankApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("passCodeKeyPref", Context.MODE_PRIVATE).edit()
                .putString("passCodeKey", "1234").putBoolean("isSetPasscodeKey", true).apply();
        TestApps.install("com.example.bank", "Bank");
        new AppLockStore(app).savePackages(new HashSet<>(Arrays.asList("com.example.bank")));
        AppLockStore.updateLockState("com.example.bank", true);
    }

    /**
     * Opens the lock screen for the bank package as the lock service does, with "lock_from" set to
     * "lock_from_finish".
     */
    private AppUnlockActivity lockScreen() {
        Intent intent = new Intent(app, AppUnlockActivity.class)
                .putExtra("lock_package_name", "com.example.bank").putExtra("lock_from", "lock_from_finish");
        return Robolectric.buildActivity(AppUnlockActivity.class, intent).setup().get();
    }

    /**
     * Presses one key per character, finding each button by the digit's offset from '0', so '9'
     * presses btn_9. It then presses the call button to submit the code. A non-digit character
     * indexes outside the array.
     */
    private static void dial(AppUnlockActivity activity, String digits) {
        int[] keys = {R.id.btn_0, R.id.btn_1, R.id.btn_2, R.id.btn_3, R.id.btn_4, R.id.btn_5, R.id.btn_6, R.id.btn_7, R.id.btn_8, R.id.btn_9};
        for (char digit : digits.toCharArray()) {
            activity.findViewById(keys[digit - '0']).performClick();
        }
        activity.findViewById(R.id.btn_call).performClick();
    }

    @Test
    public void theRightPasscodeUnlocksTheApp() {
        AppUnlockActivity lock = lockScreen();
        dial(lock, "1234");

        assertFalse(new AppLockStore(app).isLocked("com.example.bank"));
        assertTrue(lock.isFinishing());
    }

    @Test
    public void aWrongPasscodeWithTheIntruderSelfieOnTakesAPhoto() {
        // Every camera precondition is set: the selfie option, the camera permission, the front
        // camera feature and a front-facing camera at id 0.
        app.getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE).edit().putBoolean("isIntruderSelfie", true).apply();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.camera.front", true);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        AppUnlockActivity lock = lockScreen();
        // The host reports the preview's surface once it exists.
        lock.backgroundCamera.surfaceCreated(lock.backgroundCamera.getHolder());

        dial(lock, "9999");

        // The wrong code leaves the app locked and the lock screen open.
        assertTrue(new AppLockStore(app).isLocked("com.example.bank"));
        assertFalse(lock.isFinishing());
        // Exactly one photo is written, and its name starts with the locked app's label followed
        // by "_".
        File[] photos = FolderStorage.getFolder(app.getString(R.string.hidden_intruder_folder_name)).listFiles();
        assertEquals(1, photos.length);
        assertTrue(photos[0].getName().startsWith("Bank_"));
        assertTrue(app.getSharedPreferences("newIntruderPreKey", Context.MODE_PRIVATE).getBoolean("isNewIntruder", false));
    }
}
