package config;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.core.content.ContextCompat;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

/**
 * The app's static settings: ad unit ids, the counters that space out interstitials, the vault
 * menu, and the permission checks that several screens share.
 */
public final class AdConfig {
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    /**
     * The aliases copy the value at class load. Assigning one field later does not change the
     * others.
     */
    public static String BANNER_AD_UNIT_ID = bannerAdUnitId;
    public static String bannerUnitId = bannerAdUnitId;
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String nativeAdId = nativeAdUnitId;
    public static String advancedNativeHome = nativeAdUnitId;
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String interstitialAdId = interstitialAdUnitId;
    public static String interstitialId = interstitialAdUnitId;
    public static String interstitialUnitId = interstitialAdUnitId;

    /**
     * Static counters shared by all screens. They last for the process and start again at 0 with
     * it.
     */
    public static int clickCount = 0;
    public static int openCount = 0;
    public static int backPressCount = 0;

    /**
     * The vault menu; MenuItemClickListener opens a screen by these exact titles.
     */
    public static String[] menuTitles = {"Photos", "Videos", "Audio", "Document", "Note", "Application", "Intruder", "Rate", "Policy"};
    /**
     * Parallel to menuTitles, so icon i belongs to title i. Both arrays must keep the same length
     * and order.
     */
    public static int[] menuIcons = {R.drawable.ic_gallery, R.drawable.ic_video, R.drawable.ic_mp3, R.drawable.ic_document,
            R.drawable.ic_notes, R.drawable.ic_application, R.drawable.ic_camera, R.drawable.ic_favorite, R.drawable.ic_file};

    /**
     * Whether the user has granted usage access, which the app lock needs to see the foreground app.
     */
    public static boolean hasUsageAccess(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Anything but MODE_ALLOWED, including the default mode, counts as not granted.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The storage permission that the vault asks for before opening its photo screens.
     */
    public static boolean hasStoragePermission(Context context) {
        // From API 33 images have their own read permission. Older versions need both storage
        // permissions, and every listed one must be granted.
        String[] permissions = Build.VERSION.SDK_INT >= 33
                ? new String[]{"android.permission.READ_MEDIA_IMAGES"}
                : new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
