package fenratec.dialervault.hidephotovideo.montage.llc.lock.model;

import android.content.pm.ApplicationInfo;

/**
 * One app in the lock list: its package, whether it is locked, and its ApplicationInfo, from which
 * the system-app flag is read.
 */
public class CommLockInfo {
    private final String packageName;
    private boolean locked;
    private final ApplicationInfo appInfo;

    public CommLockInfo(String packageName, boolean locked, ApplicationInfo appInfo) {
        this.packageName = packageName;
        this.locked = locked;
        this.appInfo = appInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * The only mutable field. The package and app info are fixed at construction.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public ApplicationInfo getAppInfo() {
        return appInfo;
    }

    public boolean isSysApp() {
        // True for apps carrying the system flag. appInfo must not be null here.
        return (appInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
