/*
 * Feeds foreground usage events to the lock service and checks which of them open the lock screen.
 * With the app-lock switch on, an unlocked listed app coming to the front starts nothing. A locked
 * one starts the unlock activity in a new task, with its package and "lock_from_finish" as extras.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.lock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowUsageStatsManager;

import prefs.AppPrefs;
import store.AppLockStore;

@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {

    /**
     * The event is stamped by the app's clock, which Robolectric fakes for the app's classes.
     */
    private static void bringToFront(ShadowUsageStatsManager usage, String packageName) {
        // Backdating by 100 ms puts the event just before the current fake time.
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent()
                .setPackage(packageName)
                .setTimeStamp(ShadowSystem.currentTimeMillis() - 100)
                .setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND)
                .build());
    }

    @Test
    public void opensTheLockScreenWhenALockedAppComesToTheFrontButNotForAnUnlockedOne() {
        Application app = RuntimeEnvironment.getApplication();
        // Sets the app-lock switch in AppPrefs before the service starts.
        AppPrefs.getInstance().putBoolean("app_lock_state", true);
        // Both packages are listed but only the bank is locked, so chat exercises the unlocked
        // path.
        new AppLockStore(app).savePackages(new HashSet<>(Arrays.asList("com.example.chat", "com.example.bank")));
        AppLockStore.updateLockState("com.example.bank", true);
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) app.getSystemService(Context.USAGE_STATS_SERVICE));

        bringToFront(usage, "com.example.chat");
        Robolectric.buildService(LockService.class).create().startCommand(0, 1);
        // Idling runs the pending main-looper work; with chat in front, no activity is started.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());

        bringToFront(usage, "com.example.bank");
        // Advancing the main looper by 500 ms runs the tasks due in that span. The test expects
        // the service to check again within it and now see the bank app.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("fenratec.dialervault.hidephotovideo.montage.llc.lock.activities.main.AppUnlockActivity",
                started.getComponent().getClassName());
        assertEquals("com.example.bank", started.getStringExtra("lock_package_name"));
        assertEquals("lock_from_finish", started.getStringExtra("lock_from"));
        // An activity started from a service needs the new-task flag, which is checked here by
        // masking the flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
