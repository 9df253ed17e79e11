package fenratec.dialervault.hidephotovideo.montage.llc.lock.services;

import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import prefs.AppPrefs;
import store.AppLockStore;

/**
 * Watches the app in front through UsageStatsManager, checking again every half second while
 * app_lock_state is on, and opens AppUnlockActivity when an app that AppLockStore says is locked
 * comes to the front. The app just unlocked (UNLOCK_ACTION) is let through until another app comes
 * to the front; when the screen goes off with lock_auto_screen on, the last unlocked app is locked
 * again.
 */
public class LockService extends Service {
    /**
     * Half a second between checks, and each check reads the last ten seconds of usage events.
     */
    private static final long CHECK_INTERVAL = 500;
    private static final String UNLOCK_ACTIVITY = "fenratec.dialervault.hidephotovideo.montage.llc.lock.activities.main.AppUnlockActivity";

    public Handler handler;
    public AppLockStore appLockStore;
    public UsageStatsManager usageStatsManager;
    /**
     * The package in front at the last check; the lock screen opens only when it changes.
     */
    public String foregroundPackage;
    public String lastUnlockedApp;

    public final Runnable checkRunnable = new Runnable() {
        @Override
        public void run() {
            checkForegroundApp();
            // Reposts itself, so the loop runs until removeCallbacks stops it.
            handler.postDelayed(this, CHECK_INTERVAL);
        }
    };

    public final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("UNLOCK_ACTION".equals(intent.getAction())) {
                // Marks the just-unlocked app so the next check does not reopen the lock screen
                // for it.
                lastUnlockedApp = intent.getStringExtra("LOCK_SERVICE_LASTAPP");
            } else if (AppPrefs.getInstance().getBoolean("lock_auto_screen", false)) {
                // Screen off: lock the last unlocked app again (the app list clears this name
                // when the user unlocks an app there).
                AppLockStore.updateLockState(AppPrefs.getInstance().preferences.getString("last_load_package_name", ""), true);
                lastUnlockedApp = null;
                // Cleared so the next check treats the app in front as new and locks it if needed.
                foregroundPackage = null;
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new Handler(Looper.getMainLooper());
        appLockStore = new AppLockStore(this);
        usageStatsManager = (UsageStatsManager) getSystemService(Context.USAGE_STATS_SERVICE);
        IntentFilter filter = new IntentFilter();
        filter.addAction("UNLOCK_ACTION");
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // From API 33 a runtime receiver must say whether it is exported; this one is not.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing first keeps a single loop when the service is started again.
        handler.removeCallbacks(checkRunnable);
        handler.post(checkRunnable);
        // If the system kills the service, it restarts it and the checks resume.
        return START_STICKY;
    }

    public void checkForegroundApp() {
        if (!AppPrefs.getInstance().getBoolean("app_lock_state", false)) {
            return;
        }
        String packageName = findForegroundPackage();
        // Nothing to do when there is no recent event or the same app is still in front.
        if (packageName == null || packageName.equals(foregroundPackage)) {
            return;
        }
        foregroundPackage = packageName;
        // The unlocked app comes to the front once without the lock screen.
        if (packageName.equals(lastUnlockedApp)) {
            return;
        }
        // Any other app in front ends that pass, so returning to the unlocked app locks it again.
        lastUnlockedApp = null;
        if (appLockStore.isLocked(packageName)) {
            Intent intent = new Intent().setClassName(this, UNLOCK_ACTIVITY);
            // Started from a service, so it needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("lock_package_name", packageName);
            intent.putExtra("lock_from", "lock_from_finish");
            startActivity(intent);
        }
    }

    /**
     * The package of the last move to the foreground in the past ten seconds, else null.
     */
    public String findForegroundPackage() {
        long now = System.currentTimeMillis();
        // If the app in front has had no new event in ten seconds, this gives null, which the
        // check ignores.
        UsageEvents events = usageStatsManager.queryEvents(now - 10000, now);
        UsageEvents.Event event = new UsageEvents.Event();
        String packageName = null;
        while (events.hasNextEvent()) {
            events.getNextEvent(event);
            if (event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                // Events come oldest first, so the last match is the most recent.
                packageName = event.getPackageName();
            }
        }
        return packageName;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(checkRunnable);
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(receiver);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
