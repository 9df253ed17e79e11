/*
 * Shows a dial-pad passcode screen for the package named in the launching intent. Key presses
 * build passcodeInput, which mirrors tv_number. The call button compares it with the stored
 * passcode. On a match it records the unlock in AppPrefs, broadcasts UNLOCK_ACTION within the app,
 * marks the package unlocked in AppLockStore and finishes the affinity group. On a mismatch it
 * vibrates, clears the input and, if intruder selfies are enabled, takes a picture through a 1x1
 * CameraPreview attached to the layout. The camera is prepared in onCreate, stopped in onPause and
 * restarted in onResume from pendingCameraConfig. A "finish_unlock_this_app" broadcast closes the
 * screen.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.lock.activities.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.appcompat.app.AppCompatActivity;

import pub.devrel.easypermissions.EasyPermissions;
import camera.CameraCallback;
import camera.CameraConfig;
import camera.CameraPreview;
import store.AppLockStore;
import prefs.AppPrefs;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ForgotPasscodeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;

public class AppUnlockActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener, CameraCallback {
    @BindView(R.id.btn_0)
    Button btn_0;
    @BindView(R.id.btn_1)
    Button btn_1;
    @BindView(R.id.btn_2)
    Button btn_2;
    @BindView(R.id.btn_3)
    Button btn_3;
    @BindView(R.id.btn_4)
    Button btn_4;
    @BindView(R.id.btn_5)
    Button btn_5;
    @BindView(R.id.btn_6)
    Button btn_6;
    @BindView(R.id.btn_7)
    Button btn_7;
    @BindView(R.id.btn_8)
    Button btn_8;
    @BindView(R.id.btn_9)
    Button btn_9;
    @BindView(R.id.btn_call)
    Button btn_call;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_forgot)
    Button btn_forgot;
    @BindView(R.id.btn_hash)
    Button btn_hash;
    @BindView(R.id.iv_del_digit)
    ImageView iv_del_digit;
    @BindView(R.id.btn_star)
    Button btn_star;
    @BindView(R.id.tv_number)
    TextView tv_number;

    /**
     * Read in onClick under the keys isSetPasscodeKey and passCodeKey.
     */
    public SharedPreferences passcodePrefs;
    /**
     * Starts empty; digit keys append one character, delete drops the last one, and a long press
     * on delete empties it.
     */
    public String passcodeInput = "";
    public AppLockStore appLockStore;
    public Unbinder unbinder;
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    public FinishUnlockReceiver finishReceiver;
    public CameraConfig cameraConfig;
    public CameraPreview backgroundCamera;
    /**
     * Set only when the camera really starts and cleared in onDestroy; null means onResume has
     * nothing to restart.
     */
    public CameraConfig pendingCameraConfig;
    public String lockedPackage;
    /**
     * Must be present in the intent, since onBackPressed calls equals on it.
     */
    public String lockSource;

    @SuppressLint({"MissingPermission"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_app_unlock);
        this.unbinder = ButterKnife.bind(this);
        this.finishReceiver = new FinishUnlockReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("finish_unlock_this_app");
        // From API 33 the not-exported flag keeps broadcasts from other apps out; older versions
        // have no such overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(this.finishReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(this.finishReceiver, intentFilter);
        }

        this.lockedPackage = getIntent().getStringExtra("lock_package_name");
        this.lockSource = getIntent().getStringExtra("lock_from");
        this.appLockStore = new AppLockStore(this);
        CameraConfig config = new CameraConfig();
        config.context = this;
        // The builder is made through config.new, so it is tied to this config, whose context is
        // set just before.
        CameraConfig.CameraConfigBuilder builder = config.new CameraConfigBuilder();
        builder.setResolution();
        builder.setFacing();
        builder.setImageFormat();
        builder.setRotation();
        this.cameraConfig = builder.build();
        // The preview must exist before prepareCamera, which starts the camera on
        // backgroundCamera.
        this.backgroundCamera = this.createCameraPreview();
        this.prepareCamera(this.cameraConfig);

        passcodePrefs = getSharedPreferences("passCodeKeyPref", MODE_PRIVATE);
        Button[] buttons = {btn_0, btn_1, btn_2, btn_3, btn_4, btn_5, btn_6, btn_7, btn_8, btn_9, btn_hash, btn_star};

        // Only these two take long presses: 0 adds "+" and the delete icon clears everything.
        iv_del_digit.setOnLongClickListener(this);
        btn_0.setOnLongClickListener(this);
        try {
            btn_call.setOnClickListener(this);
            btn_delete.setOnClickListener(this);
            iv_del_digit.setOnClickListener(this);
            btn_forgot.setOnClickListener(this);
            // The entries are the ten digits, hash and star.
            for (int i = 0; i < buttons.length; i++) {
                buttons[i].setOnClickListener(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onDestroy() {
        super.onDestroy();

        // Nothing should restart once destroyed; the receiver from onCreate is unregistered last.
        this.pendingCameraConfig = null;
        if (this.backgroundCamera != null) {
            this.backgroundCamera.stopCamera();
        }
        unregisterReceiver(this.finishReceiver);
    }

    public void onPause() {
        super.onPause();
        // Stopped on every pause; onResume restarts it only if it had been started before.
        if (this.backgroundCamera != null) {
            this.backgroundCamera.stopCamera();
        }
    }

    public void onResume() {
        super.onResume();
        // Null when the camera never started, for example with no permission or no front camera.
        if (this.pendingCameraConfig != null) {
            int permission = checkSelfPermission(Manifest.permission.CAMERA);
            // If the permission is gone, it returns quietly, with no error path.
            if (permission != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            this.prepareCamera(this.pendingCameraConfig);
        }
    }

    @Override
    public void onIntruderCapture() {
        // Flags a new intruder entry in "newIntruderPreKey".
        SharedPreferences.Editor edit = this.getSharedPreferences("newIntruderPreKey", MODE_PRIVATE).edit();
        edit.putBoolean("isNewIntruder", true);
        edit.apply();
        edit.commit();
        // Builds a fresh config the same way onCreate does.
        CameraConfig config = new CameraConfig();
        config.context = this;
        CameraConfig.CameraConfigBuilder builder = config.new CameraConfigBuilder();
        builder.setResolution();
        builder.setFacing();
        builder.setImageFormat();
        builder.setRotation();
        this.cameraConfig = builder.build();
        // The previous preview leaves the layout, which also lets its camera go.
        ((ViewGroup) this.backgroundCamera.getParent()).removeView(this.backgroundCamera);
        // A new preview is attached and started so a later wrong entry can capture again.
        this.backgroundCamera = this.createCameraPreview();
        this.prepareCamera(this.cameraConfig);
    }

    // Adds a 1x1 camera preview to the root layout of the activity
    public final CameraPreview createCameraPreview() {
        // The activity is passed twice, being both a Context and the CameraCallback it implements.
        CameraPreview cameraPreview = new CameraPreview(this, this);
        // The add calls below replace these params with the 1x1 ones.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        cameraPreview.setLayoutParams(layoutParams);
        ViewGroup rootView = (ViewGroup) this.getWindow().getDecorView().getRootView();
        // The first child of the window's root view decides which LayoutParams type is used.
        View rootChild = rootView.getChildAt(0);
        if (rootChild instanceof LinearLayout) {
            ViewGroup linearLayout = (LinearLayout) rootChild;
            // A 1x1 size keeps the preview attached to the window while taking almost no space.
            ViewGroup.MarginLayoutParams marginLayoutParams=new LinearLayout.LayoutParams(1, 1);
            linearLayout.addView(cameraPreview, marginLayoutParams);
        }else  if (rootChild instanceof RelativeLayout) {
            ViewGroup relativeLayout = (RelativeLayout) rootChild;
            RelativeLayout.LayoutParams relativeParams=new RelativeLayout.LayoutParams(1, 1);
            // Pins the view to the parent's left and bottom edges.
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            relativeParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            relativeLayout.addView(cameraPreview, relativeParams);
        }else if (rootChild instanceof FrameLayout){
            ViewGroup frameLayout = (FrameLayout) rootChild;
            // No gravity is set, so a FrameLayout places it at the top-left corner.
            FrameLayout.LayoutParams frameParams= new FrameLayout.LayoutParams(1,1);
            frameLayout.addView(cameraPreview,frameParams);
        }else{
            System.out.println("====reeoe errorRoot view of the activity/fragment cannot be other than Linear/Relative/Frame layout");
            // Any other root type throws, so onCreate fails for such a layout.
            throw new RuntimeException("Root view of the activity/fragment cannot be other than Linear/Relative/Frame layout");
        }
        return cameraPreview;
    }

    /**
     * Starts the camera only with the camera permission and, for front facing, a front camera present;
     * otherwise it routes to showCameraError. The config is remembered so onResume can start it
     * again.
     */
    public final void prepareCamera(CameraConfig cameraConfig) {
        // Starts true, so configs that are not front-facing skip the camera check.
        boolean hasFrontCamera = true;
        int permission = checkSelfPermission(Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            showCameraError(5472);
        } else {
            int cameraFacing = cameraConfig.cameraFacing;
            // The front facing needs at least one camera and the
            // front-camera system feature.
            if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT && !((Camera.getNumberOfCameras() > 0) && (this.getPackageManager().hasSystemFeature("android.hardware.camera.front")))) {
                hasFrontCamera=false;
            }
            if (hasFrontCamera) {
                this.pendingCameraConfig = cameraConfig;
                this.backgroundCamera.startCamera(cameraConfig);
            } else {
                showCameraError(8722);
            }
        }
    }

    @Override
    public final void showCameraError(int errorCode) {
        // Codes 1122, 5472, 8722 and 9854 only print; 3136 opens the overlay permission settings;
        // any other code does nothing.
        switch (errorCode) {
            case 1122:
                System.out.println("--=====error :error_cannot_open ");
                return;
            case 3136:
                // The overlay settings screen is only opened from API 23 up.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return;
                }
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
                // The new-task flag lets the settings screen start as its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                return;
            case 5472:
                System.out.println("--=====error :error_cannot_get_permission ");
                return;
            case 8722:
                System.out.println("--=====error :error_not_having_camera ");
                return;
            case 9854:
                System.out.println("--=====error :error_cannot_write ");
                return;
            default:
                return;
        }

    }

    public void onBackPressed() {
        // From "lock_from_finish" it goes to the home screen and closes; from the lock main
        // activity it just closes; from any other source it opens ApplicationActivity and this
        // screen stays. The default back handling is never called.
        if (this.lockSource.equals("lock_from_finish")) {
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(homeIntent);
            finish();
            return;
        }
        if (this.lockSource.equals("lock_from_lock_main_activity")) {
            finish();
            return;
        }
        startActivity(new Intent(this, ApplicationActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_forgot:
                Intent forgotIntent = new Intent(this, ForgotPasscodeActivity.class);
                startActivity(forgotIntent);
                break;
            case R.id.btn_delete:
                // Works on the shown text: "123" becomes "12". An empty text leaves passcodeInput
                // as it is.
                if (tv_number.getText() != null && tv_number.getText().length() > 0) {
                    passcodeInput = tv_number.getText().toString().substring(0, tv_number.getText().length() - 1);
                }
                tv_number.setText(passcodeInput);
                break;
            case R.id.iv_del_digit:
                if (tv_number.getText() != null && tv_number.getText().length() > 0) {
                    passcodeInput = tv_number.getText().toString().substring(0, tv_number.getText().length() - 1);
                }
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_call:
                // Until a passcode is set, the call button does nothing.
                if (passcodePrefs.getBoolean("isSetPasscodeKey", false)) {
                    String storedPasscode = passcodePrefs.getString("passCodeKey", "");
                    // Compares with the displayed text, which every key handler keeps equal to
                    // passcodeInput: stored "1234" with "1234" shown unlocks.
                    if (!storedPasscode.equals(tv_number.getText().toString())) {
                        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
                        // The input is cleared only when a vibrator service is returned.
                        if (vibrator != null) {
                            vibrator.vibrate(100);
                            passcodeInput = "";
                            tv_number.setText(passcodeInput);
                        }

                        // Wrong passcode: take a picture of the intruder if enabled
                        SharedPreferences intruderPrefs = getSharedPreferences("intruderPreKey", MODE_PRIVATE);
                        boolean isIntruder = intruderPrefs.getBoolean("isIntruderSelfie", false);
                        if (isIntruder) {
                            String[] permissions = {Manifest.permission.CAMERA};
                            // Without the camera permission, it asks with request code 1101 and
                            // takes no picture this time.
                            if (EasyPermissions.hasPermissions(this, permissions)) {
                                if (backgroundCamera == null)
                                    throw new RuntimeException("Background camera not initialized. Call startCamera() to initialize the camera.");

                                // If the preview is not ready yet, the picture is skipped with no
                                // retry.
                                if (backgroundCamera.ready)
                                    backgroundCamera.takePicture(lockedPackage);
                            } else {
                                EasyPermissions.requestPermissions(this, "This needs your permission to go on.", 1101, permissions);
                            }
                        }
                        // Returns early so a wrong entry never reaches the unlock steps below.
                        return;
                    }
                    AppPrefs.getInstance().setLockCurrentTimeMilliseconds(System.currentTimeMillis());
                    AppPrefs.getInstance().setLastUnlockedPackageName(lockedPackage);
                    System.out.println("=====------->> pkgName: " + lockedPackage);
                    Intent unlockIntent = new Intent("UNLOCK_ACTION");
                    // setPackage limits delivery to this app's own receivers.
                    unlockIntent.setPackage(getPackageName());
                    unlockIntent.putExtra("LOCK_SERVICE_LASTTIME", System.currentTimeMillis());
                    unlockIntent.putExtra("LOCK_SERVICE_LASTAPP", lockedPackage);
                    sendBroadcast(unlockIntent);
                    // Marks the package unlocked in the store after the broadcast is sent.
                    appLockStore.updateLockState(lockedPackage, false);

                    finishAffinity();
                }
                break;
            case R.id.btn_0:
                // Each digit appends: "12" followed by btn_3 gives "123".
                passcodeInput += "0";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_1:
                passcodeInput += "1";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_2:
                passcodeInput += "2";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_3:
                passcodeInput += "3";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_4:
                passcodeInput += "4";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_5:
                passcodeInput += "5";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_6:
                passcodeInput += "6";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_7:
                passcodeInput += "7";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_8:
                passcodeInput += "8";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_9:
                passcodeInput += "9";
                tv_number.setText(passcodeInput);
                break;
            case R.id.btn_star:
                // Star and hash also append, so a stored passcode may contain them.
                passcodeInput += "*";
                tv_number.setText(passcodeInput);
                break;

            case R.id.btn_hash:
                passcodeInput += "#";
                tv_number.setText(passcodeInput);
                break;
        }

    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.btn_0:
                // Long-pressing 0 adds "+" in place of "0".
                passcodeInput = passcodeInput + "+";
                tv_number.setText(passcodeInput);
                break;
            case R.id.iv_del_digit:
                passcodeInput = "";
                tv_number.setText(passcodeInput);
                break;
        }
        // Returning true consumes the press, so onClick does not also add "0" or delete a
        // character.
        return true;
    }

    public final class FinishUnlockReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Finishes only on this action; any other action is ignored.
            if (intent.getAction().equals("finish_unlock_this_app")) {
                finish();
            }
        }
    }
}
