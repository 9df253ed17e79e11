/*
 * Checks the splash screen's path once the intro has been seen and the app lock is on. In that
 * state it starts LoadAppListService and then LockService, opens DialerActivity and finishes
 * itself.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LoadAppListService;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LockService;
import prefs.AppPrefs;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void afterTheIntroTheSplashOpensTheDialerAndStartsTheLockServices() {
        Application app = RuntimeEnvironment.getApplication();
        // "isIntro" in the default preferences and "app_lock_state" in AppPrefs are set before the
        // activity is built, so both are in place when it starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("isIntro", true).apply();
        AppPrefs.getInstance().putBoolean("app_lock_state", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // getNextStartedService returns services in the order they were started, so these two
        // asserts also check that the app list service starts before the lock service.
        assertEquals(LoadAppListService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(LockService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertEquals(DialerActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
