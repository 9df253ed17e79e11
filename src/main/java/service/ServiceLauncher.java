package service;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

/**
 * Starts the app's services and tells whether the app-lock service runs. Callers set context
 * before each call.
 */
public final class ServiceLauncher {
    private static final String LOCK_SERVICE = "fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LockService";
    private static final ServiceLauncher INSTANCE = new ServiceLauncher();

    public Context context;

    public static ServiceLauncher getInstance() {
        return INSTANCE;
    }

    public void startService(Class<?> service) {
        // context must be set first, or this throws a NullPointerException.
        context.startService(new Intent(context, service));
    }

    public void start(Class<?> service) {
        startService(service);
    }

    public boolean isServiceRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE puts no cap on how many running services are checked.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            // Matches by class name only: the same name that refresh starts.
            if (LOCK_SERVICE.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the lock service again, so that a running one reloads the locked apps.
     */
    public void refresh() {
        // An explicit intent by class name. Starting a service that is already running delivers a
        // new start request, not a second instance.
        context.startService(new Intent().setClassName(context, LOCK_SERVICE));
    }
}
