/*
 * Settings screen that loads a native ad and an interstitial, shows the intruder-selfie switch
 * from stored preferences and opens the recovery-question and passcode-change screens. Clicks on
 * the switch go to IntruderSwitchListener. When it must ask for permissions, the result returns
 * through onRequestPermissionsResult to EasyPermissions and then to onPermissionsGranted or
 * onPermissionsDenied here, which either finish enabling the feature or uncheck the switch. This
 * class and the listener share the intruderPreKey preferences and their isIntruderSelfie flag.
 * Back presses advance a counter in AdConfig that decides when the interstitial appears.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import app.ads.listeners.ClosedAdListener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.internal.client.VideoOptionsParcel;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.ns;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import ads.SettingNativeAdBinder;
import ads.SettingAdLoadCallback;

import config.AdConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AppSettingsDialog;

/**
 * Settings screen for intruder selfie, passcode recovery and passcode change; it receives
 * permission results through EasyPermissions.PermissionCallbacks.
 */
public class SettingActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Package-private so IntruderSwitchListener can read and set it; ButterKnife fills it in
     * onCreate.
     */
    @BindView(R.id.switch_intruder)
    Switch switch_intruder;

    @BindView(R.id.fm_pc_recovery)
    FrameLayout fm_pc_recovery;

    @BindView(R.id.fm_change_pwd)
    FrameLayout fm_change_pwd;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Not assigned in this class; onBackPressed shows it only when non-null.
     */
    public InterstitialAd interstitialAd;
    public CardView nativeAdCard;
    public FrameLayout adPlaceholder;

    /**
     * Static with a Context parameter; both IntruderSwitchListener and onPermissionsGranted call
     * it right after the feature is turned on.
     */
    public static void showIntruderInstructions(Context context) {

        SweetAlertDialog confirmDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        confirmDialog.setTitleText("Instructions");

        confirmDialog.setContentText(
                "\n\"Intruder selfie enable\" option disable " +
                        "call a friend functionality and enable capture photo when passcode is incorrect.\n");
        confirmDialog.setConfirmText("DONE");
        confirmDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                dialog.dismiss();
            }
        });

        confirmDialog.show();
    }

    @Override
    public final void onBackPressed() {
        // backPressCount is static in AdConfig, so it keeps counting across instances of this
        // activity. Starting at 0, the first and second presses only raise it to 1 and 2, and the
        // third resets it to 0 and shows the interstitial if one is loaded.
        if (AdConfig.backPressCount == 2) {
            AdConfig.backPressCount = 0;
            super.onBackPressed();
            if (interstitialAd != null)
                interstitialAd.show(this);
        } else {
            AdConfig.backPressCount++;
            super.onBackPressed();
        }
        // finish follows in both branches, so the screen closes on every back press.
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);

        RelativeLayout nativeAdLayout = findViewById(R.id.rl_ads_bottom);
        nativeAdCard = findViewById(R.id.cv_native_ad);
        adPlaceholder = findViewById(R.id.fl_adplaceholder);

        // The native ad loader is built with the application context, while the interstitial below
        // loads with the activity itself.
        AdLoader.Builder builder = new AdLoader.Builder(getApplicationContext(), AdConfig.nativeAdUnitId);

        builder.forNativeAd(new SettingNativeAdBinder(this));
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        // Sets videoOptionsBuilder.startMuted to false before the options are built; it must come
        // before new VideoOptions.
        videoOptionsBuilder.startMuted = false;
        VideoOptions videoOptions = new VideoOptions(videoOptionsBuilder);

        try {
            builder.remoteBuilder.setNativeAdOptions(new ns(
                    4,
                    false,
                    -1,
                    false,
                    1,
                    new VideoOptionsParcel(videoOptions),
                    false,
                    0,
                    0,
                    false,
                    0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }
        builder.withAdListener(new ClosedAdListener());
        AdLoader adLoader = builder.build();

        // Start loading ads here...
        adLoader.loadAd(new AdRequest(new AdRequest.Builder()));
        AdRequest interstitialAdRequest = new AdRequest(new AdRequest.Builder());
        InterstitialAd.load(this, AdConfig.interstitialAdUnitId, interstitialAdRequest, new SettingAdLoadCallback(this));

        SharedPreferences prefs = getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE);

        // Restores the switch from isIntruderSelfie, which defaults to off when the flag was never
        // written.
        switch_intruder.setChecked(prefs.getBoolean("isIntruderSelfie", false));
        // This is a click listener rather than a change listener, so only user taps run the
        // permission and instructions flow. The setChecked calls here and in the permission
        // callbacks don't trigger it.
        switch_intruder.setOnClickListener(new IntruderSwitchListener(this));

        fm_pc_recovery.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, ChangePasscodeRecoveryActivity.class)));

        fm_change_pwd.setOnClickListener(v -> startActivity(new Intent(SettingActivity.this, ChangePassCodeActivity.class)));

        iv_back.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sends the result to EasyPermissions, which calls back onPermissionsDenied or
        // onPermissionsGranted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
    @Override
    public final void onPermissionsDenied(int requestCode, List deniedPermissions) {
        // Denial unchecks the switch the user just turned on; nothing is written to preferences
        // here.
        switch_intruder.setChecked(false);

        // The settings dialog is shown only when a denied permission is permanently denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, deniedPermissions)) {
            new AppSettingsDialog.Builder(this).build().show();
        }

    }
    @Override
    public final void onPermissionsGranted(int requestCode, List perms) {

        // Only request code 1101, the one IntruderSwitchListener uses, turns the feature on;
        // grants for other codes are ignored.
        if (requestCode == 1101) {
            showIntruderInstructions(this);
            switch_intruder.setChecked(true);
            SharedPreferences.Editor editor = getSharedPreferences("intruderPreKey", Context.MODE_PRIVATE).edit();
            editor.putBoolean("isIntruderSelfie", true);

            editor.apply();
            }

    }

}
