/*
 * Turns a tap on a home menu row into navigation: the row position picks a title from
 * AdConfig.menuTitles, and a switch on that title decides what happens. Photos, Videos, Audio and
 * Intruder check media read permissions for the running API level. Application checks usage access
 * and overlay permission and handles Xiaomi devices separately, while Document and Note check file
 * access after the switch. When a check fails, a SweetAlertDialog or an EasyPermissions request is
 * shown and the tap opens nothing. Successful openings of most sections advance the shared
 * AdConfig.openCount that paces showInterstitialAd().
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.util.Locale;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import config.AdConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;
import pub.devrel.easypermissions.EasyPermissions;
import prefs.AppPrefs;
import service.ServiceLauncher;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LockService;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.PolicyActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.IntruderActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.NoteActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

import ads.DismissDialogListener;
import ads.OverlayPermissionListener;
import ads.RemoveOverlayRunnable;
import ads.CancelDialogListener;
import ads.PhotoPermissionListener;
import ads.NoopDialogListener;
import ads.VideoPermissionListener;
import ads.UsageAccessDialogListener;
import ads.RateAppDialogListener;
import ads.AudioPermissionListener;
import ads.IntruderPermissionListener;
import ads.CloseOnlyDialogListener;
import home.ManageStorageListener;

public final class MenuItemClickListener implements View.OnClickListener {
    /**
     * The adapter's listener is cast to HomeActivity on every click, so any other listener type
     * throws ClassCastException.
     */
    public final MenuAdapter adapter;
    /**
     * Picks the branch only through AdConfig.menuTitles[position]; reordering the titles changes
     * which screen each row opens, and an index past the array's end throws
     * ArrayIndexOutOfBoundsException.
     */
    public final int position;

    public MenuItemClickListener(MenuAdapter menuAdapter, int position) {
        this.adapter = menuAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity homeActivity = (HomeActivity) this.adapter.listener;
        Intent intent;
        AppCompatActivity targetActivity;
        String[] permissions;
        SweetAlertDialog confirmDialog;
        SweetAlertDialog.OnSweetClickListener cancelListener;
        int openCount;
        String title = AdConfig.menuTitles[this.position];
        // Matching uses exact, case-sensitive title strings; a title with no case reaches default
        // and the tap does nothing.
        switch (title) {
            case "Photos":
                // API 33 (TIRAMISU) and up checks the single READ_MEDIA_IMAGES permission, while
                // older versions check the legacy read and write storage pair; hasPermissions is
                // true only when every listed permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                // A missing permission ends this tap at the dialog: Allow passes the same array to
                // PhotoPermissionListener, Cancel goes to CancelDialogListener, and PhotoActivity
                // is not started here.
                if (!EasyPermissions.hasPermissions(homeActivity, permissions)) {
                    confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                    confirmDialog.setTitleText("Storage Permission");
                    confirmDialog.setContentText("If you want to hide your photo then must be Allow this 'Storage Permission',otherwise you can't used this feature\n");
                    confirmDialog.setConfirmText("Allow");
                    confirmDialog.setCancelText("Cancel");
                    confirmDialog.setConfirmClickListener(new PhotoPermissionListener(homeActivity, permissions));
                    cancelListener = new CancelDialogListener();
                    confirmDialog.setCancelClickListener(cancelListener);
                    confirmDialog.show();
                    return;
                }
                // Every third opening also calls showInterstitialAd()
                openCount = AdConfig.openCount;
                // AdConfig.openCount is shared by Photos, Videos, Application, Audio, Intruder,
                // Document and Note. Starting from 0, the third opening across any of them resets
                // it to 0 and also calls showInterstitialAd().
                if (openCount == 2) {
                    AdConfig.openCount = 0;
                    intent = new Intent(homeActivity, PhotoActivity.class);
                    // The activity is started before showInterstitialAd() is called.
                    homeActivity.startActivity(intent);
                    homeActivity.showInterstitialAd();
                    return;
                } else {
                    // Example: with openCount at 1, this stores 2 and opens PhotoActivity without
                    // an ad; the next counted opening from any section then takes the reset
                    // branch.
                    AdConfig.openCount = openCount + 1;
                    intent = new Intent(homeActivity, PhotoActivity.class);
                    homeActivity.startActivity(intent);
                    return;
                }
            // Same flow as Photos, checking READ_MEDIA_VIDEO on API 33 and up; only the cancel
            // handler differs, NoopDialogListener instead of CancelDialogListener.
            case "Videos":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{"android.permission.READ_MEDIA_VIDEO"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                if (!EasyPermissions.hasPermissions(homeActivity, permissions)) {
                    confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                    confirmDialog.setTitleText("Storage Permission");
                    confirmDialog.setContentText("If you want to hide your video then must be Allow this 'Storage Permission',otherwise you can't used this feature\n");
                    confirmDialog.setConfirmText("Allow");
                    confirmDialog.setCancelText("Cancel");
                    confirmDialog.setConfirmClickListener(new VideoPermissionListener(homeActivity, permissions));
                    cancelListener = new NoopDialogListener();
                    confirmDialog.setCancelClickListener(cancelListener);
                    confirmDialog.show();
                    return;
                }
                // Example of the shared counter: starting at 0, opening Photos twice raises it to
                // 1 and then 2, and a following Videos tap resets it to 0 and shows the
                // interstitial.
                openCount = AdConfig.openCount;
                if (openCount == 2) {
                    AdConfig.openCount = 0;
                    intent = new Intent(homeActivity, VideoActivity.class);
                    homeActivity.startActivity(intent);
                    homeActivity.showInterstitialAd();
                    return;
                } else {
                    AdConfig.openCount = openCount + 1;
                    intent = new Intent(homeActivity, VideoActivity.class);
                    homeActivity.startActivity(intent);
                    return;
                }
            // Policy needs no permission and does not touch openCount, so it never moves the
            // interstitial cycle.
            case "Policy":
                intent = new Intent(homeActivity, PolicyActivity.class);
                homeActivity.startActivity(intent);
                return;
            // Checks run in order: usage access, then overlay, then manufacturer. The first that
            // applies shows its prompt or overlay and returns, so lock setup and the counter are
            // reached only after all of them pass.
            case "Application":
                if (!AdConfig.hasUsageAccess(homeActivity)) {
                    confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                    confirmDialog.setTitleText("App Usage State");
                    confirmDialog.setContentText("If you want to set lock in any type of application,then Allow this permission to get running app package of device for display dialer lock.\n");
                    confirmDialog.setConfirmText("Allow");
                    confirmDialog.setCancelText("Cancel");
                    confirmDialog.setConfirmClickListener(new UsageAccessDialogListener(homeActivity));
                    cancelListener = new CancelDialogListener();
                    confirmDialog.setCancelClickListener(cancelListener);
                    confirmDialog.show();
                    return;
                }
                // Runtime overlay permission exists only from API 23 (M); below it canDrawOverlays
                // keeps its default of true and this check never blocks.
                int sdkInt = Build.VERSION.SDK_INT;
                boolean canDrawOverlays = true;
                if (sdkInt >= Build.VERSION_CODES.M) {
                    canDrawOverlays = Settings.canDrawOverlays(homeActivity);
                }
                if (!canDrawOverlays) {
                    confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                    confirmDialog.setTitleText("Overlay Permission");
                    confirmDialog.setContentText("Allow this permission to display dialer lock overlay on applications.\n");
                    confirmDialog.setConfirmText("Allow");
                    confirmDialog.setCancelText("Cancel");
                    confirmDialog.setConfirmClickListener(new OverlayPermissionListener(homeActivity));
                    // The overlay prompt's cancel button uses DismissDialogListener, unlike the
                    // usage-access prompt above.
                    cancelListener = new DismissDialogListener();
                    confirmDialog.setCancelClickListener(cancelListener);
                    confirmDialog.show();
                    return;
                }
                // On Xiaomi devices, open the MIUI permission editor and show a hint overlay
                if ("xiaomi".equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                    // On a Xiaomi device the tap always ends in this branch, so LockService is not
                    // started and the counter does not move. A local broadcast with action "hello"
                    // and AudioIntent set to true goes out first, and LocalBroadcastManager
                    // delivers it only to receivers registered with it inside this app.
                    Intent keepOpenIntent = new Intent("hello");
                    keepOpenIntent.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(homeActivity).sendBroadcast(keepOpenIntent);
                    // An explicit intent naming the MIUI security center's permission editor for
                    // this package; its result returns to HomeActivity under request code 5698.
                    Intent permissionEditorIntent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                    permissionEditorIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
                    permissionEditorIntent.putExtra("extra_pkgname", homeActivity.getPackageName());
                    homeActivity.startActivityForResult(permissionEditorIntent, 5698);
                    // TYPE_APPLICATION_OVERLAY is the window type apps must use for overlays from
                    // API 26 (O); earlier versions use TYPE_PHONE.
                    int windowType = sdkInt >= Build.VERSION_CODES.O
                            ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                            : WindowManager.LayoutParams.TYPE_PHONE;
                    // FLAG_NOT_FOCUSABLE and FLAG_NOT_TOUCHABLE keep the hint from taking keys or
                    // touches, which pass through to the editor window beneath it.
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, windowType,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                            PixelFormat.TRANSLUCENT);
                    LayoutInflater inflater = (LayoutInflater) homeActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The WindowManager, the inflated root and the image view are kept in
                    // HomeActivity fields, so they stay reachable after this method returns.
                    homeActivity.windowManager = (WindowManager) homeActivity.getSystemService(Context.WINDOW_SERVICE);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                    homeActivity.overlayRoot = inflater.inflate(R.layout.traslucent, null);
                    homeActivity.overlayImage = homeActivity.overlayRoot.findViewById(R.id.ivOverlay);
                    homeActivity.overlayImage.setImageResource(R.drawable.display_popup_mi);
                    Point point = new Point();
                    homeActivity.windowManager.getDefaultDisplay().getSize(point);
                    // Width example: on a display 1080 pixels wide, the image is made 1044 pixels
                    // wide.
                    homeActivity.overlayImage.getLayoutParams().width = point.x - 36;
                    // Glide is bound to the application context rather than the activity, so this
                    // load is not tied to HomeActivity's lifecycle.
                    RequestManager requestManager = Glide.with(homeActivity.getApplicationContext());
                    Integer resourceId = R.drawable.display_popup_mi;
                    RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable();
                    requestBuilder.load(resourceId).into(homeActivity.overlayImage);
                    homeActivity.overlayImage.setVisibility(View.VISIBLE);
                    // Adding a window of these overlay types needs the draw-over-apps permission,
                    // so the overlay check must stay ahead of this branch.
                    homeActivity.windowManager.addView(homeActivity.overlayRoot, layoutParams);
                    // new Handler() binds to the calling thread's looper (the main thread for a
                    // click) and runs RemoveOverlayRunnable 5000 ms later.
                    new Handler().postDelayed(new RemoveOverlayRunnable(homeActivity), 5000L);
                    return;
                }
                // On other manufacturers, lock setup stores app_lock_state as true before
                // LockService starts, then sets lock_auto_screen to true and is_lock to false
                // after it.
                AppPrefs.getInstance().putBoolean("app_lock_state", true);
                ServiceLauncher serviceLauncher = ServiceLauncher.getInstance();
                // The singleton's context is set to HomeActivity before startService is called on
                // it.
                serviceLauncher.context = homeActivity;
                serviceLauncher.startService(LockService.class);
                AppPrefs.getInstance().putBoolean("lock_auto_screen", true);
                AppPrefs.getInstance().putBoolean("is_lock", false);
                // Counted like the media sections, so when openCount was 2, the interstitial
                // follows both lock setup and the ApplicationActivity start.
                openCount = AdConfig.openCount;
                if (openCount == 2) {
                    AdConfig.openCount = 0;
                    intent = new Intent(homeActivity, ApplicationActivity.class);
                    homeActivity.startActivity(intent);
                    homeActivity.showInterstitialAd();
                    return;
                } else {
                    AdConfig.openCount = openCount + 1;
                    intent = new Intent(homeActivity, ApplicationActivity.class);
                    homeActivity.startActivity(intent);
                    return;
                }
            // Rate only shows a Yes/No dialog; the Yes tap goes to RateAppDialogListener and
            // openCount is left untouched.
            case "Rate":
                confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                confirmDialog.setTitleText("Rate Application");
                confirmDialog.setContentText("Do you want to rate this application?");
                confirmDialog.setConfirmText("Yes");
                confirmDialog.setCancelText("No");
                confirmDialog.setConfirmClickListener(new RateAppDialogListener(homeActivity));
                cancelListener = new CancelDialogListener();
                confirmDialog.setCancelClickListener(cancelListener);
                confirmDialog.show();
                return;
            // Document and Note break out of the switch instead of returning; the new activity
            // instance is used only for getClass() when building the Intent below.
            case "Document":
                targetActivity = new DocumentActivity();
                break;
            case "Note":
                targetActivity = new NoteActivity();
                break;
            case "Audio":
                // Audio follows the Photos flow, checking READ_MEDIA_AUDIO on API 33 and up, with
                // AudioPermissionListener on Allow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{"android.permission.READ_MEDIA_AUDIO"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                if (!EasyPermissions.hasPermissions(homeActivity, permissions)) {
                    confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                    confirmDialog.setTitleText("Storage Permission");
                    confirmDialog.setContentText("If you want to hide your audio then must be Allow this 'Storage Permission',otherwise you can't used this feature\n");
                    confirmDialog.setConfirmText("Allow");
                    confirmDialog.setCancelText("Cancel");
                    confirmDialog.setConfirmClickListener(new AudioPermissionListener(homeActivity, permissions));
                    cancelListener = new CancelDialogListener();
                    confirmDialog.setCancelClickListener(cancelListener);
                    confirmDialog.show();
                    return;
                }
                openCount = AdConfig.openCount;
                if (openCount == 2) {
                    AdConfig.openCount = 0;
                    intent = new Intent(homeActivity, AudioActivity.class);
                    homeActivity.startActivity(intent);
                    homeActivity.showInterstitialAd();
                    return;
                } else {
                    AdConfig.openCount = openCount + 1;
                    intent = new Intent(homeActivity, AudioActivity.class);
                    homeActivity.startActivity(intent);
                    return;
                }
            // Intruder checks READ_MEDIA_IMAGES on API 33 and up, the same permission as Photos,
            // with IntruderPermissionListener on Allow.
            case "Intruder":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
                } else {
                    permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                }
                if (!EasyPermissions.hasPermissions(homeActivity, permissions)) {
                    confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                    confirmDialog.setTitleText("Storage Permission");
                    confirmDialog.setContentText("If you want to hide your intruder photo then must be Allow this 'Storage Permission',otherwise you can't used this feature\n");
                    confirmDialog.setConfirmText("Allow");
                    confirmDialog.setCancelText("Cancel");
                    confirmDialog.setConfirmClickListener(new IntruderPermissionListener(homeActivity, permissions));
                    // Intruder's Cancel goes to CloseOnlyDialogListener, where Photos and Audio
                    // use CancelDialogListener.
                    cancelListener = new CloseOnlyDialogListener();
                    confirmDialog.setCancelClickListener(cancelListener);
                    confirmDialog.show();
                    return;
                }
                openCount = AdConfig.openCount;
                if (openCount == 2) {
                    AdConfig.openCount = 0;
                    intent = new Intent(homeActivity, IntruderActivity.class);
                    homeActivity.startActivity(intent);
                    homeActivity.showInterstitialAd();
                    return;
                } else {
                    AdConfig.openCount = openCount + 1;
                    intent = new Intent(homeActivity, IntruderActivity.class);
                    homeActivity.startActivity(intent);
                    return;
                }
            // Titles not listed above end the click with no action.
            default:
                return;
        }
        // Notes and documents need full file access on Android 11+, otherwise the runtime storage permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // isExternalStorageManager reports the All files access grant; without it, Allow goes
            // to ManageStorageListener and neither Document nor Note opens on this tap.
            if (!Environment.isExternalStorageManager()) {
                confirmDialog = new SweetAlertDialog(homeActivity, SweetAlertDialog.NORMAL_TYPE);
                confirmDialog.setTitleText("External Storage Permission");
                confirmDialog.setContentText("If you want to hide your photo,video,audio,document then must be Allow this 'Manage File Access Permission',otherwise you can't used this feature\n");
                confirmDialog.setConfirmText("Allow");
                confirmDialog.setCancelText("Cancel");
                confirmDialog.setConfirmClickListener(new ManageStorageListener(homeActivity));
                confirmDialog.setCancelClickListener(new CancelDialogListener());
                confirmDialog.show();
                return;
            }
            // On API 30 and up, Document and Note join the shared counter; for example, opening
            // Document with openCount at 2 resets it and shows the interstitial.
            openCount = AdConfig.openCount;
            if (openCount == 2) {
                AdConfig.openCount = 0;
                homeActivity.startActivity(new Intent(homeActivity, targetActivity.getClass()));
                homeActivity.showInterstitialAd();
                return;
            } else {
                AdConfig.openCount = openCount + 1;
                homeActivity.startActivity(new Intent(homeActivity, targetActivity.getClass()));
                return;
            }
        }
        // Below API 30, the camera and legacy storage permissions are requested directly with no
        // SweetAlertDialog. EasyPermissions shows the rationale text when needed, and the result
        // reaches HomeActivity under request code 6589.
        permissions = new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        if (!EasyPermissions.hasPermissions(homeActivity, permissions)) {
            EasyPermissions.requestPermissions(homeActivity, "This needs your permission to go on.", 6589, permissions);
            return;
        }
        // Openings below API 30 skip the open counter, so they never trigger showInterstitialAd().
        intent = new Intent(homeActivity, targetActivity.getClass());
        homeActivity.startActivity(intent);
    }
}
