/*
 * Robolectric tests of AdConfig's two permission checks: usage access, driven by the app-op mode
 * set on the shadow AppOpsManager, and storage, driven by a granted runtime permission.
 */
package config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void usageAccessIsAllowedOnlyOnceTheUserGrantsIt() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_DEFAULT must count as not allowed, so only an explicit MODE_ALLOWED makes
        // hasUsageAccess true.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        assertFalse(AdConfig.hasUsageAccess(app));

        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(AdConfig.hasUsageAccess(app));
    }

    @Test
    public void storagePermissionIsTheMediaImagesGrantOnNewDevices() {
        // No permission is granted at first; granting READ_MEDIA_IMAGES alone must then be enough
        // for hasStoragePermission on the SDK the test runs at.
        assertFalse(AdConfig.hasStoragePermission(app));

        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        assertTrue(AdConfig.hasStoragePermission(app));
    }
}
