package loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;
import store.AppLockStore;
import store.TestApps;

@RunWith(RobolectricTestRunner.class)
public class AppLoaderTest {

    @Test
    public void searchKeepsTheAppsWhoseLabelContainsTheQuery() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Both apps get launcher activities and are saved to the lock store, since the search
        // picks from these.
        TestApps.install("com.example.calc", "Calculator");
        TestApps.install("com.example.clock", "Clock");
        new AppLockStore(context).savePackages(new HashSet<>(Arrays.asList("com.example.calc", "com.example.clock")));
        // AsyncTask work now runs inline, whatever executor is passed. Idling the main looper then
        // delivers the result to found.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        final List<CommLockInfo> found = new ArrayList<>();
        new AppLoader(context, null).new SearchAppsTask(found::addAll)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "calc");
        shadowOf(Looper.getMainLooper()).idle();

        // Only the calculator matches; "calc" appears in neither "Clock" nor "com.example.clock".
        assertEquals(1, found.size());
        assertEquals("com.example.calc", found.get(0).getPackageName());
    }
}
