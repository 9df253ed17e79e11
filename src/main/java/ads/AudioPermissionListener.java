/*
 * Handles the confirm click of a HomeActivity dialog. If every permission in the array is already
 * granted, it opens AudioActivity; otherwise it asks for the permissions through EasyPermissions.
 * The dialog is dismissed either way. The static AdConfig.clickCount, which the photo, video and
 * intruder listeners also advance, decides when showInterstitialAd runs.
 */
package ads;

import android.content.Intent;

import config.AdConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;
import pub.devrel.easypermissions.EasyPermissions;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

public final class AudioPermissionListener implements SweetAlertDialog.OnSweetClickListener {
    
    public final String[] permissions;
    
    public final HomeActivity homeActivity;

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        if (EasyPermissions.hasPermissions(homeActivity, permissions)) {
            // Starting from 0, the first two granted opens raise the shared counter to 1 and then
            // 2. The third open finds 2, resets the counter and also shows the interstitial, so
            // one granted open in three shows an ad.
            if (AdConfig.clickCount == 2) {
                // Reset the counter
                AdConfig.clickCount = 0;
                // Open the audio activity
                homeActivity.startActivity(new Intent(homeActivity, AudioActivity.class));
                homeActivity.showInterstitialAd();

            } else {
                // Otherwise, increment the counter and open the audio activity
                AdConfig.clickCount++;
                homeActivity.startActivity(new Intent(homeActivity, AudioActivity.class));
            }

        } else {
            // Request the permission
            EasyPermissions.requestPermissions(homeActivity, "This needs your permission to go on.", 6666, permissions);
        }
        // Finally dismiss the dialog
        dialog.dismiss();
    }

    public AudioPermissionListener(HomeActivity homeActivity, String[] permissions) {
        this.homeActivity = homeActivity;
        this.permissions = permissions;
    }

}
