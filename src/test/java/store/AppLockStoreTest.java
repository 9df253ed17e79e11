package store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppLockStoreTest {

    @Test
    public void theLockStateOfEachPackageOutlivesTheStoreThatSetIt() {
        Context context = RuntimeEnvironment.getApplication();
        new AppLockStore(context).savePackages(new HashSet<>(Arrays.asList("com.example.mail", "com.example.maps")));
        // updateLockState is static, yet a store made later reads the change, so the state
        // outlives the instance.
        AppLockStore.updateLockState("com.example.mail", true);

        AppLockStore later = new AppLockStore(context);
        assertTrue(later.isLocked("com.example.mail"));
        // A saved package that was never locked reads as unlocked.
        assertFalse(later.isLocked("com.example.maps"));
    }
}
