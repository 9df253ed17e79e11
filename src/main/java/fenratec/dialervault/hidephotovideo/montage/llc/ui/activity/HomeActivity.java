/*
 * Main menu screen: it shows a three-column grid of menu entries, loads a native ad and an
 * interstitial when created, and routes the user to the settings, photo, video, audio, intruder
 * and app-lock screens. Each of those navigations passes through the shared static
 * AdConfig.clickCount gate, which adds the interstitial once the counter has reached 2. Here the
 * media screens open from permission callbacks, where the request code picks the screen only after
 * the full permission set is confirmed; app-lock and overlay setup continue in onActivityResult.
 * Back presses follow a two-step exit.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;

import config.AdConfig;

import pub.devrel.easypermissions.EasyPermissions;

import pub.devrel.easypermissions.AppSettingsDialog;


import androidx.appcompat.app.AppCompatActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LockService;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.IntruderActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter.MenuAdapter;


import cn.pedant.SweetAlert.SweetAlertDialog;

import service.ServiceLauncher;

import prefs.AppPrefs;

import ads.EmptyAdListener;
import ads.HomeAdListener;
import ads.HomeAdLoadCallback;
import ads.HomeNativeAdBinder;

public class HomeActivity extends AppCompatActivity implements MenuAdapter.MenuItemListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    public NativeAd nativeAd;
    /**
     * Stays null until something assigns it; showInterstitialAd does nothing while it is null.
     */
    public InterstitialAd interstitialAd;
    public FrameLayout adContainer;
    /**
     * Value that clickCount is reset to each time a navigation also shows the interstitial.
     */
    public static final int INITIAL_CLICK_COUNT = 0;
    /**
     * These overlay fields are only read in onResume and are never assigned in this class.
     */
    public WindowManager windowManager;
    public ImageView overlayImage;
    public View overlayRoot;
    @BindView(R.id.iv_setting)
    ImageView iv_setting;
    /**
     * Counts back presses for the two-step exit in onBackPressed.
     */
    public int backPressCount;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        ButterKnife.bind(this);
        adContainer = findViewById(R.id.frmlay);
        LinearLayout adContainerBottom = findViewById(R.id.fm_bottom);

        // Native ad load: the binder gets both ad containers and this activity, and a
        // RemoteException while setting options is only logged so loading still goes ahead.
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdUnitId);
        adLoaderBuilder.forNativeAd(new HomeNativeAdBinder(this, adContainerBottom, this, adContainer));
        try {
            adLoaderBuilder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false, 1, null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }
        adLoaderBuilder.withAdListener(new HomeAdListener());
        adLoaderBuilder.withAdListener(new EmptyAdListener());

        AdLoader adLoader = adLoaderBuilder.build();
        AdRequest.Builder watchAdrequest = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(watchAdrequest));

        AdRequest.Builder watchRequest = new AdRequest.Builder();
        AdRequest interstitialRequest = new AdRequest(watchRequest);
        // The interstitial loads alongside the native ad; its result goes to HomeAdLoadCallback,
        // which is given this activity.
        InterstitialAd.load(/* context= */ this, AdConfig.interstitialAdUnitId, interstitialRequest, new HomeAdLoadCallback(this));
        SharedPreferences preferences = getSharedPreferences("newIntruderPreKey", MODE_PRIVATE);
        boolean showNewIntruder = preferences.getBoolean("isNewIntruder", false);
        MenuAdapter menuAdapter = new MenuAdapter(this, this, showNewIntruder);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 3));
        rv_menu.setAdapter(menuAdapter);

        iv_setting.setOnClickListener(view -> {
            // Counter gate: a click that finds 0 or 1 only opens settings and adds one; the click
            // that finds 2 resets to 0, opens settings, then shows the interstitial. Starting from
            // 0, three clicks give plain, plain, ad.
            if (AdConfig.clickCount == 2) {
                AdConfig.clickCount = INITIAL_CLICK_COUNT;
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
                showInterstitialAd();
            } else {
                AdConfig.clickCount++;
                startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            }

        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both overlay fields must be non-null before the overlay image is hidden.
        if (windowManager != null && overlayRoot != null) {
            overlayImage.setVisibility(View.GONE);
        }
        // Adapter and layout manager are rebuilt on every resume so an isNewIntruder flag changed
        // while this screen was paused is picked up; the flag defaults to false when never
        // written.
        SharedPreferences preferences = getSharedPreferences("newIntruderPreKey", MODE_PRIVATE);
        boolean showNewIntruder = preferences.getBoolean("isNewIntruder", false);

        MenuAdapter menuAdapter = new MenuAdapter(this, this, showNewIntruder);
        rv_menu.setLayoutManager(new GridLayoutManager(this, 3));
        rv_menu.setAdapter(menuAdapter);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public final void onPermissionsGranted(int requestCode, List<String> granted) {
        // Request codes map to screens: 4444 photos, 5555 videos, 6666 audio, 7777 intruder; the
        // code passed when requesting must be the same, and any other code is ignored.
        if (requestCode == 4444) {

            String[] perms;
            // Android 13 and above use the per-media read permission; older versions need both
            // external storage read and write.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                perms = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            // granted can list only part of the set, so the full set is checked again; if anything
            // is still missing it asks again with the same code and opens nothing yet.
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "This needs your permission to go on.", 4444, perms);
                return;
            }
            // Same counter gate as the settings button: the screen always opens, the interstitial
            // only when the counter was at 2.
            if (AdConfig.clickCount == 2) {
                AdConfig.clickCount = INITIAL_CLICK_COUNT;
                startActivity(new Intent(HomeActivity.this, PhotoActivity.class));
                showInterstitialAd();
            } else {
                AdConfig.clickCount++;
                startActivity(new Intent(HomeActivity.this, PhotoActivity.class));
            }

        } else if (requestCode == 5555) {
            String[] perms;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                perms = new String[]{Manifest.permission.READ_MEDIA_VIDEO};
            } else {
                perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }

            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "This needs your permission to go on.", 5555, perms);
                return;
            }
            if (AdConfig.clickCount == 2) {
                AdConfig.clickCount = INITIAL_CLICK_COUNT;
                startActivity(new Intent(HomeActivity.this, VideoActivity.class));
                showInterstitialAd();
            } else {
                AdConfig.clickCount++;
                startActivity(new Intent(HomeActivity.this, VideoActivity.class));
            }
        } else if (requestCode == 6666) {
            String[] perms;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                perms = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
            } else {
                perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "This needs your permission to go on.", 6666, perms);
                return;
            }
            if (AdConfig.clickCount == 2) {
                AdConfig.clickCount = INITIAL_CLICK_COUNT;
                startActivity(new Intent(HomeActivity.this, AudioActivity.class));
                showInterstitialAd();
            } else {
                AdConfig.clickCount++;
                startActivity(new Intent(HomeActivity.this, AudioActivity.class));
            }
        } else if (requestCode == 7777) {
            String[] perms;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The intruder screen asks for the image permission set, the same one as code
                // 4444.
                perms = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            } else {
                perms = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
            if (!EasyPermissions.hasPermissions(this, perms)) {
                EasyPermissions.requestPermissions(this, "This needs your permission to go on.", 7777, perms);
                return;
            }
            if (AdConfig.clickCount == 2) {
                AdConfig.clickCount = INITIAL_CLICK_COUNT;
                startActivity(new Intent(HomeActivity.this, IntruderActivity.class));
                showInterstitialAd();
            } else {
                AdConfig.clickCount++;
                startActivity(new Intent(HomeActivity.this, IntruderActivity.class));
            }
        }

    }

    @Override
    public final void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app settings dialog; an ordinary denial leaves the
        // user here with nothing opened.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // All-files access exists only from Android 11; on return the user is only told when it is
        // still not granted.
        if (requestCode == 7852 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                Toast.makeText(this, "Permission Not Allowed.", Toast.LENGTH_SHORT).show();
            }
        }

        if (requestCode == 111) {
            // Nothing is shown unless usage access was granted by the time the user returns.
            if (AdConfig.hasUsageAccess(this)) {
                SweetAlertDialog confirmDialog = new SweetAlertDialog(/* context= */ this, SweetAlertDialog.NORMAL_TYPE);
                confirmDialog.setTitleText("Overlay Permission");
                confirmDialog.setContentText("Allow this permission to display dialer lock overlay on applications.\n");
                confirmDialog.setConfirmText("Allow");
                confirmDialog.setCancelText("Cancel");
                confirmDialog.setConfirmClickListener(
                        dialog -> {
                            // The overlay settings screen opens only on Android 6 and above and
                            // only when drawing over apps is not yet allowed; its result returns
                            // with code 123, which this method does not handle.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                if (!Settings.canDrawOverlays(HomeActivity.this)) {
                                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getApplicationContext().getPackageName())), 123);
                                }
                            }

                            // The local broadcast is sent whether or not the settings screen was
                            // opened, and reaches only receivers registered with
                            // LocalBroadcastManager for this action.
                            Intent broadcastIntent = new Intent("hello");
                            broadcastIntent.putExtra("AudioIntent", true);
                            LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(broadcastIntent);
                            dialog.dismiss();
                        });
                confirmDialog.setCancelClickListener(new DialogDismissListener());
                confirmDialog.show();
            }
        } else if (requestCode == 5698) {
            // Runs for any result code: lock flags are written, the lock service is started with
            // this activity set as the shared launcher's context just before start, and the
            // app-lock screen opens through the usual counter gate.
            AppPrefs.getInstance().putBoolean("app_lock_state", true);
            ServiceLauncher serviceLauncher = ServiceLauncher.getInstance();
            serviceLauncher.context = this;
            serviceLauncher.start(LockService.class);
            AppPrefs.getInstance().putBoolean("lock_auto_screen", true);
            AppPrefs.getInstance().putBoolean("is_lock", false);
            if (AdConfig.clickCount == 2) {
                AdConfig.clickCount = INITIAL_CLICK_COUNT;
                startActivity(new Intent(HomeActivity.this, ApplicationActivity.class));
                showInterstitialAd();
            } else {
                AdConfig.clickCount++;
                startActivity(new Intent(HomeActivity.this, ApplicationActivity.class));
            }

            Intent broadcastIntent = new Intent("hello");
            broadcastIntent.putExtra("AudioIntent", true);
            LocalBroadcastManager.getInstance(HomeActivity.this).sendBroadcast(broadcastIntent);
        }
    }


    /**
     * Shows the interstitial over this activity; while the field is null this is a no-op.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }

    @Override
    public final void onBackPressed() {

        // From 0, the first press shows the interstitial and a toast and the increment leaves 1.
        // The next press runs default back handling, finishAffinity closes this activity with
        // those below it in the task, and the count goes to 0, then the increment makes it 1.
        if (backPressCount == 0) {
            showInterstitialAd();
            Toast.makeText(this, "Press one more back to exit", Toast.LENGTH_SHORT).show();
        }
        else if (backPressCount == 1) {
            super.onBackPressed();
            this.finishAffinity();
            backPressCount = 0;
        }
        backPressCount++;
    }
}
