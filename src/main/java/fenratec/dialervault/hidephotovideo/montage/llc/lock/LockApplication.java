/*
 * Counts the app's started activities through activity lifecycle callbacks and finishes the
 * stopping activity's affinity group when that count drops to zero, unless a local "hello"
 * broadcast has flagged audio as playing. onCreate wires everything up: it registers the
 * callbacks, publishes the static instance, initializes AppPrefs with it and creates the pending
 * list. The audio flag lives only in the receiver and onActivityStopped.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.lock;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import org.litepal.LitePalApplication;

import prefs.AppPrefs;

public class LockApplication extends LitePalApplication implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Started-but-not-stopped activities. For example, A starts (1), B starts (2), A stops (1), B
     * stops (0) and the close path runs.
     */
    public int startedCount = 0;
    /**
     * Written by the receiver; onActivityStopped resets it once it has let a stop pass.
     */
    public boolean audioPlaying = false;
    public final AudioStateReceiver audioReceiver = new AudioStateReceiver();

    private class AudioStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A "hello" intent without the extra reads as not playing.
            audioPlaying = intent.getBooleanExtra("AudioIntent", false);
        }
    }

    /**
     * Null until onCreate runs.
     */
    public static LockApplication instance;
    public static ArrayList pendingActivities;

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Every "hello" sender broadcasts through LocalBroadcastManager, so the receiver is
        // registered there.
        // It is taken off first, so each start leaves one registration, not one more.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(audioReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(audioReceiver, new IntentFilter("hello"));
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // With audio flagged, this stop never closes anything; the receiver is dropped until the
        // next start re-registers it.
        if (audioPlaying) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(audioReceiver);
            audioPlaying = false;
        } else if (startedCount == 0) {
            // No started activity is left: close the task
            activity.finishAffinity();
            Log.d("AppLifecycleTracker", "AppController status > onActivityStopped: app went to background");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Registered first so the very first activity start is counted.
        registerActivityLifecycleCallbacks(this);
        LockApplication.instance = this;
        // Runs after instance is set, because instance is what it receives.
        AppPrefs.getInstance().init(instance);
        pendingActivities = new ArrayList();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void connectListener() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void disconnectListener() {
    }


    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
