/*
 * Makes the dialer keypad the entry point of the vault. Digits build a string in tv_number, and
 * CALL routes that string by the state saved in the passCodeKeyPref preferences. Before a passcode
 * exists, two CALLs run setPasscode. Afterwards a match opens HomeActivity, or
 * PasscodeRecoveryActivity if recovery is not set yet. A non-matching number is either dialled or
 * triggers a photo from the hidden 1x1 front-camera preview, depending on the isIntruderSelfie
 * setting. That preview is created only when the setting and camera permission both hold at view
 * creation.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import camera.CameraCallback;
import camera.CameraConfig;
import camera.CameraPreview;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ForgotPasscodeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.PasscodeRecoveryActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The dialer's keypad. On the first run it sets the passcode (typed twice, each time with CALL);
 * later the passcode and CALL open the vault, and any other number is called, or, with the
 * intruder selfie on, photographs the caller.
 */
public class KeyPadFragment extends Fragment implements View.OnClickListener, View.OnLongClickListener, CameraCallback {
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
    @BindView(R.id.btn_hash)
    Button btn_hash;
    @BindView(R.id.btn_star)
    Button btn_star;
    @BindView(R.id.btn_call)
    Button btn_call;
    @BindView(R.id.btn_delete)
    Button btn_delete;
    @BindView(R.id.btn_forgot)
    Button btn_forgot;
    @BindView(R.id.iv_del_digit)
    ImageView iv_del_digit;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tvHint)
    TextView tvHint;

    public Unbinder unbinder;
    public SharedPreferences passcodePrefs;
    /** The passcode typed first while a new one is set; null until then. */
    public String newPasscode;
    public CameraPreview camera;
    public CameraConfig cameraConfig;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This fragment reuses the activity_app_unlock layout.
        View view = inflater.inflate(R.layout.activity_app_unlock, container, false);
        unbinder = ButterKnife.bind(this, view);
        passcodePrefs = requireContext().getSharedPreferences("passCodeKeyPref", Context.MODE_PRIVATE);
        // All keys share onClick. Buttons without their own branch append their label, so # and *
        // are typed like digits.
        Button[] keys = {btn_0, btn_1, btn_2, btn_3, btn_4, btn_5, btn_6, btn_7, btn_8, btn_9, btn_hash, btn_star, btn_call, btn_delete, btn_forgot};
        for (Button key : keys) {
            key.setOnClickListener(this);
        }
        iv_del_digit.setOnClickListener(this);
        iv_del_digit.setOnLongClickListener(this);
        // Long-pressing 0 adds a +, and long-pressing the delete icon clears the number.
        btn_0.setOnLongClickListener(this);
        if (!passcodePrefs.getBoolean("isSetPasscodeKey", false)) {
            tvHint.setText("Set your passcode and tap CALL");
        }
        if (intruderSelfie() && EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            startCamera((LinearLayout) view);
        }
        return view;
    }

    /** A 1x1 preview of the hidden front camera at the bottom of the keypad. */
    private void startCamera(LinearLayout root) {
        CameraConfig config = new CameraConfig();
        config.context = requireContext();
        CameraConfig.CameraConfigBuilder builder = config.new CameraConfigBuilder();
        builder.setResolution();
        builder.setFacing();
        builder.setImageFormat();
        builder.setRotation();
        cameraConfig = builder.build();
        camera = new CameraPreview(requireContext(), this);
        // A 1x1 size keeps the preview attached to the window while it is effectively invisible.
        root.addView(camera, new LinearLayout.LayoutParams(1, 1));
        camera.startCamera(cameraConfig);
    }

    private boolean intruderSelfie() {
        return requireContext().getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE).getBoolean("isIntruderSelfie", false);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The displayed text is read before branching, and every edit writes a new string back.
        String number = tv_number.getText().toString();
        if (id == R.id.btn_call) {
            onCall(number);
        } else if (id == R.id.btn_forgot) {
            startActivity(new Intent(requireContext(), ForgotPasscodeActivity.class));
        } else if (id == R.id.btn_delete || id == R.id.iv_del_digit) {
            if (!number.isEmpty()) {
                // Delete on an empty number is ignored, so substring never gets a negative end.
                tv_number.setText(number.substring(0, number.length() - 1));
            }
        } else {
            tv_number.setText(number + ((Button) view).getText());
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // For example, "12" with a long press on 0 becomes "12+".
        tv_number.setText(view.getId() == R.id.btn_0 ? tv_number.getText() + "+" : "");
        return true;
    }

    private void onCall(String number) {
        // An empty number is ignored, so the stored passcode's default of "" can never match.
        if (number.isEmpty()) {
            return;
        }
        // The typed number is cleared before any branch, so a wrong passcode leaves no trace on
        // screen.
        tv_number.setText("");
        // Until isSetPasscodeKey is true, every CALL goes to setPasscode.
        if (!passcodePrefs.getBoolean("isSetPasscodeKey", false)) {
            setPasscode(number);
        } else if (number.equals(passcodePrefs.getString("passCodeKey", ""))) {
            boolean recoverySet = requireContext().getSharedPreferences("passcodeRecoveryKey", Context.MODE_PRIVATE)
                    .getBoolean("isPasscodeRecoverySet", false);
            // A correct passcode opens HomeActivity only when passcode recovery is set; otherwise
            // recovery setup comes first.
            startActivity(new Intent(requireContext(), recoverySet ? HomeActivity.class : PasscodeRecoveryActivity.class));
        } else if (intruderSelfie()) {
            // With the selfie setting on, a wrong number is never dialled. A photo is taken only
            // when the preview exists and reports ready.
            if (camera != null && camera.ready) {
                camera.takePicture(requireContext().getPackageName());
            }
        } else if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CALL_PHONE)) {
            // Uri.fromParts encodes the number, so characters such as # reach the dialler intact.
            startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(new Intent("hello").putExtra("AudioIntent", true));
        } else {
            EasyPermissions.requestPermissions(this, "Allow phone calls to call this number.", 103, Manifest.permission.CALL_PHONE);
        }
    }

    /** First the new passcode, then the same again to confirm it. */
    private void setPasscode(String number) {
        // For example, 1234 then 1234 saves the passcode, while 1234 then 4321 clears the first
        // entry and starts over.
        if (newPasscode == null) {
            newPasscode = number;
            tvHint.setText("Re-enter your passcode and tap CALL to confirm");
        } else if (newPasscode.equals(number)) {
            // The passcode and the set flag are written together, so later CALLs go to the check
            // branch.
            passcodePrefs.edit().putString("passCodeKey", number).putBoolean("isSetPasscodeKey", true).apply();
            tvHint.setText("");
            startActivity(new Intent(requireContext(), PasscodeRecoveryActivity.class));
        } else {
            newPasscode = null;
            tvHint.setText("Passcode don't match. Set your passcode and tap CALL");
        }
    }

    @Override
    public void onIntruderCapture() {
        // Marks that a new intruder photo exists, then starts the preview again with the same
        // config for the next capture.
        requireContext().getSharedPreferences("newIntruderPreKey", Context.MODE_PRIVATE).edit().putBoolean("isNewIntruder", true).apply();
        camera.startCamera(cameraConfig);
    }

    @Override
    public void showCameraError(int errorCode) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // camera is null when the preview was never started.
        if (camera != null) {
            camera.stopCamera();
        }
        unbinder.unbind();
    }
}
