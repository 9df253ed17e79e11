package fenratec.dialervault.hidephotovideo.montage.llc.lock.services;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.HashSet;
import java.util.Set;

import store.AppLockStore;

/**
 * Started on every launch: puts the apps that have a launcher activity (this app aside) into
 * AppLockStore, drops the ones no longer installed, then stops itself.
 */
public class LoadAppListService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // A set, because an app with several launcher activities appears once per activity.
        Set<String> packageNames = new HashSet<>();
        for (ResolveInfo info : getPackageManager().queryIntentActivities(launcherIntent, 0)) {
            packageNames.add(info.activityInfo.packageName);
        }
        // Removed so this app never appears in its own lock list.
        packageNames.remove(getPackageName());
        new AppLockStore(this).savePackages(packageNames);
        stopSelf();
        // Not restarted if killed. The next launch runs the scan again.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
