/*
 * Runs the app-list loading service twice. The runs show that it records launcher apps with their
 * lock states, keeps a state set between runs and drops packages uninstalled before the second
 * run. The service then stops itself.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.lock.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import store.AppLockStore;
import store.TestApps;

@RunWith(RobolectricTestRunner.class)
public class LoadAppListServiceTest {

    @Test
    public void storesTheLauncherAppsAndDropsTheOnesUninstalledSince() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        TestApps.install("com.example.notes", "Notes");
        TestApps.install("com.example.games", "Games");
        Robolectric.buildService(LoadAppListService.class).create().startCommand(0, 1);
        // The lock is set after the first load, so the second load has to carry it over rather
        // than reset it.
        AppLockStore.updateLockState("com.example.notes", true);

        TestApps.uninstall("com.example.games");
        ServiceController<LoadAppListService> controller =
                Robolectric.buildService(LoadAppListService.class).create().startCommand(0, 2);

        Map<String, Boolean> states = new AppLockStore(context).getLockStates();
        // Games is gone and notes keeps its true state.
        assertEquals(1, states.size());
        assertTrue(states.get("com.example.notes"));
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }
}
