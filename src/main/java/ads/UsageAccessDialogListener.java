package ads;

import android.content.Intent;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;

/**
 * "Allow" of the usage access question: opens the usage access settings; the home screen hears
 * back under request code 111 and then asks for the overlay permission.
 */
public final class UsageAccessDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final HomeActivity homeActivity;

    public UsageAccessDialogListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        // Changing 111 breaks the hand-off to the home screen's result handling, which then asks
        // for the overlay permission.
        homeActivity.startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 111);
        // The same "hello" broadcast with AudioIntent true that the other dialog listeners send.
        LocalBroadcastManager.getInstance(homeActivity).sendBroadcast(new Intent("hello").putExtra("AudioIntent", true));
        dialog.dismiss();
    }
}
