package store;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

/**
 * Installs and removes test apps, each with a label and a launcher activity, in Robolectric's
 * package manager.
 */
public final class TestApps {

    /**
     * Gives the app one activity, "<package>.Main", with a MAIN/LAUNCHER filter so launcher
     * queries find it. nonLocalizedLabel is the label the package manager returns for it.
     */
    public static void install(String packageName, String label) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(packageManager).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager).addIntentFilterForActivity(main, filter);
    }

    /**
     * Removes the same activity and package that install adds.
     */
    public static void uninstall(String packageName) {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).removeActivity(new ComponentName(packageName, packageName + ".Main"));
        shadowOf(packageManager).removePackage(packageName);
    }
}
