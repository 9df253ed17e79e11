package home;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;

/**
 * "Allow" of the all-files access question: opens the system setting for this app; the home
 * screen hears back under request code 7852.
 */
public final class ManageStorageListener implements SweetAlertDialog.OnSweetClickListener {
    public final HomeActivity homeActivity;

    public ManageStorageListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // The package URI opens this app's own entry of the all-files setting. The action exists
        // only from Android 11 on.
        homeActivity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                Uri.parse("package:" + homeActivity.getPackageName())), 7852);
        // Sent right after the setting starts, and only within this process.
        LocalBroadcastManager.getInstance(homeActivity).sendBroadcast(new Intent("hello").putExtra("AudioIntent", true));
        dialog.dismiss();
    }
}
