/*
 * Tests the app list screen with two installed user apps, "Zoo" and "Bank", whose packages are
 * also saved to AppLockStore. Each test opens the activity, moves the pager to the second tab and
 * reads rows from that tab's fragment list. The checks cover the tab's count label, the name
 * order, and the sort button reversing that order. With usage-stats access granted, the row
 * switch, or the same switch in the search dialog, must toggle the lock stored in AppLockStore.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import store.AppLockStore;
import store.TestApps;

@RunWith(RobolectricTestRunner.class)
public class ApplicationActivityTest extends SectionTestSupport {
    private Application app;

    @Before
    public void twoUserApps() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestApps.install("com.example.zoo", "Zoo");
        TestApps.install("com.example.bank", "Bank");
        // Saving the packages here does not lock them: the lock test expects Zoo to stay unlocked
        // after only Bank's switch is tapped.
        new AppLockStore(app).savePackages(new HashSet<>(Arrays.asList("com.example.zoo", "com.example.bank")));
    }

    private static ApplicationActivity open() {
        ApplicationActivity apps = Robolectric.buildActivity(ApplicationActivity.class).setup().get();
        idle();
        // Tab 1 holds the user apps, and its fragment's view is what userApps reads from.
        apps.mViewPager.setCurrentItem(1);
        idle();
        return apps;
    }

    private static RecyclerView userApps(ApplicationActivity apps) {
        // Valid only once the pager has shown tab 1, so the fragment's view exists to search.
        return apps.tabFragments.get(1).getView().findViewById(R.id.rv_apps);
    }

    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.app_name)).getText().toString();
    }

    @Test
    public void userAppsAreListedByNameAndTheSortButtonTurnsTheOrder() {
        ApplicationActivity apps = open();
        // Two installed apps give the label "User Apps (2)". Names are listed A to Z by default,
        // so Bank is row 0 and Zoo is row 1.
        assertEquals("User Apps (2)", apps.mTabLayout.getTabAt(1).getText().toString());
        assertEquals("Bank", name(userApps(apps), 0));
        assertEquals("Zoo", name(userApps(apps), 1));

        apps.findViewById(R.id.ibSort).performClick();
        idle();
        // After sorting, the pager is set back to tab 1 before rows are read again, and Zoo then
        // comes first.
        apps.mViewPager.setCurrentItem(1);
        idle();
        assertEquals("Zoo", name(userApps(apps), 0));
    }

    @Test
    public void withUsageAccessTheSwitchLocksTheApp() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        // Usage-stats access is allowed through AppOpsManager so the switch tap goes through to
        // locking the app.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ApplicationActivity apps = open();
        // Row 0 is Bank in the default name order, so this tap locks Bank and leaves Zoo alone.
        row(userApps(apps), 0).findViewById(R.id.switch_compat).performClick();

        assertTrue(new AppLockStore(app).isLocked("com.example.bank"));
        assertFalse(new AppLockStore(app).isLocked("com.example.zoo"));

        row(userApps(apps), 0).findViewById(R.id.switch_compat).performClick();
        assertFalse(new AppLockStore(app).isLocked("com.example.bank"));
    }

    @Test
    public void theSearchDialogFindsAnAppByNameAndLocksIt() {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ApplicationActivity apps = open();
        apps.findViewById(R.id.edit_search).performClick();
        ((TextView) apps.searchDialog.findViewById(R.id.et_search_apps)).setText("ban");
        idle();
        RecyclerView results = apps.searchDialog.findViewById(R.id.rv_search_apps);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("Bank", ((TextView) row(results, 0).findViewById(R.id.app_name)).getText().toString());

        row(results, 0).findViewById(R.id.switch_compat).performClick();
        assertTrue(new AppLockStore(app).isLocked("com.example.bank"));
    }
}
