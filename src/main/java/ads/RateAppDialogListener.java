/*
 * Handles the confirm button of the rate dialog on the home screen. It tries the market: scheme
 * first and, when no activity handles it, falls back to the web store page. It then sends a local
 * broadcast and closes the dialog.
 */
package ads;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;

/**
 * "Yes" of the rate question: opens the app's store page, in the store app when there is one.
 */
public final class RateAppDialogListener implements SweetAlertDialog.OnSweetClickListener {
    public final HomeActivity homeActivity;

    public RateAppDialogListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        String packageName = homeActivity.getPackageName();
        try {
            homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            homeActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Uses the same action and AudioIntent extra that VideoPickActivity sends after launching
        // the camera.
        LocalBroadcastManager.getInstance(homeActivity).sendBroadcast(new Intent("hello").putExtra("AudioIntent", true));
        dialog.dismiss();
    }
}
