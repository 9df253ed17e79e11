/*
 * Tests the home screen's nine tiles and the permission steps before each tile opens its screen.
 * Media tiles ask for their permission in a dialog and open once it is granted. The document tile
 * needs all-files access, and the app-lock tile needs usage access and then the overlay
 * permission. Rate, policy and settings open their targets. A pending new intruder marks only its
 * tile, and back must be pressed twice to leave.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Builds the home screen through resume and idles the main looper so posted work has run
     * before the grid is read.
     */
    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Measures and lays out the grid at 1080 by 1920 so its rows are bound. A row's holder exists
     * only if the row fits in that area, and a title with no matching row raises an
     * AssertionError.
     */
    private static View tile(HomeActivity home, String title) {
        RecyclerView grid = home.findViewById(R.id.rv_menu);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View row = grid.findViewHolderForAdapterPosition(i).itemView;
            if (title.equals(((TextView) row.findViewById(R.id.txt_menu_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no tile " + title);
    }

    /**
     * Presses the confirm button of the latest dialog, which must be a SweetAlertDialog, and
     * returns the dialog so its title can be checked.
     */
    private static SweetAlertDialog confirmLatest() {
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        return dialog;
    }

    /**
     * Each call consumes the next activity start recorded by the shadow.
     */
    private static String next(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theNineTilesShowAndAGrantedTileOpensItsScreen() {
        // Granting the video permission up front lets the tile open its screen without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = home();
        assertEquals(9, ((RecyclerView) home.findViewById(R.id.rv_menu)).getAdapter().getItemCount());

        tile(home, "Videos").performClick();
        assertEquals(VideoActivity.class.getName(), next(home));
    }

    @Test
    public void aTileAsksForItsPermissionFirstAndOpensOnceGranted() {
        HomeActivity home = home();
        tile(home, "Photos").performClick();
        assertEquals("Storage Permission", confirmLatest().getTitleText());
        // After the storage dialog is confirmed, the permission request carries code 4444.
        assertEquals(4444, shadowOf(home).getLastRequestedPermission().requestCode);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Robolectric does not answer permission requests, so the granted result is delivered by
        // hand with the same code.
        home.onRequestPermissionsResult(4444, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(PhotoActivity.class.getName(), next(home));
    }

    @Test
    public void documentsNeedAllFilesAccess() {
        HomeActivity home = home();
        // The host has one shared storage volume, as a device does.
        ShadowEnvironment.addExternalDir("shared");
        AppOpsManager appOps = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        // MODE_IGNORED leaves all-files access denied, so confirming the dialog starts the system
        // settings page for it, for a result.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), home.getPackageName(), AppOpsManager.MODE_IGNORED);
        tile(home, "Document").performClick();
        confirmLatest();
        Intent settings = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // With access allowed, the tile opens the document screen directly.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        tile(home, "Document").performClick();
        assertEquals(DocumentActivity.class.getName(), next(home));
    }

    @Test
    public void theAppLockAsksForUsageAccessFirst() {
        HomeActivity home = home();
        AppOpsManager appOps = (AppOpsManager) home.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), home.getPackageName(), AppOpsManager.MODE_IGNORED);
        tile(home, "Application").performClick();
        assertEquals("App Usage State", confirmLatest().getTitleText());
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(home).getNextStartedActivityForResult().intent.getAction());

        // Back from the usage access screen with it granted, the user is asked for the overlay.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), home.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // The result is fed by hand with request code 111 and result code 0. The screen then
        // checks usage access again rather than relying on the result code.
        home.onActivityResult(111, 0, null);
        assertEquals("Overlay Permission", confirmLatest().getTitleText());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void rateOpensTheStorePageAndPolicyThePolicy() {
        HomeActivity home = home();
        tile(home, "Rate").performClick();
        confirmLatest();
        // Confirming the rate dialog opens a store link built from this package name.
        assertEquals(Uri.parse("market://details?id=" + home.getPackageName()), shadowOf(home).getNextStartedActivity().getData());

        tile(home, "Policy").performClick();
        assertEquals(PolicyActivity.class.getName(), next(home));
    }

    @Test
    public void aNewIntruderIsMarkedOnItsTile() {
        Application app = RuntimeEnvironment.getApplication();
        // This is the same flag the lock screen raises after a wrong passcode with the selfie
        // option on.
        app.getSharedPreferences("newIntruderPreKey", Context.MODE_PRIVATE).edit().putBoolean("isNewIntruder", true).apply();
        HomeActivity home = home();

        assertEquals(View.VISIBLE, tile(home, "Intruder").findViewById(R.id.iv_new_intruder).getVisibility());
        // Other tiles keep the marker hidden.
        assertEquals(View.GONE, tile(home, "Photos").findViewById(R.id.iv_new_intruder).getVisibility());
    }

    @Test
    public void settingsOpensAndTheSecondBackLeaves() {
        HomeActivity home = home();
        home.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), next(home));

        home.onBackPressed();
        // The first back press leaves the screen open; the second finishes it.
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
