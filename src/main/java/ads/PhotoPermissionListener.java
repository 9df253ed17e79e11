/*
 * Acts on the confirm click of a HomeActivity dialog. Granted permissions lead to PhotoActivity,
 * and missing ones trigger an EasyPermissions request. The dialog closes in both cases. The static
 * AdConfig.clickCount, which the audio, video and intruder listeners also use, controls when
 * HomeActivity.showInterstitialAd follows the activity start.
 */
package ads;

import android.content.Intent;

import config.AdConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;
import pub.devrel.easypermissions.EasyPermissions;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class PhotoPermissionListener implements SweetAlertDialog.OnSweetClickListener {
    public final HomeActivity homeActivity;
    public final String[] permissions;

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        if (EasyPermissions.hasPermissions(homeActivity, permissions)) {
            // Counting from 0, the first and second granted opens increment the shared counter to
            // 1 and 2. The third finds 2, resets it to 0 and shows an interstitial, so ads appear
            // on every third open.
            if (AdConfig.clickCount == 2) {
                // Reset the counter
                AdConfig.clickCount = 0;
                // Open the photo activity
                homeActivity.startActivity(new Intent(homeActivity, PhotoActivity.class));
                homeActivity.showInterstitialAd();

            } else {
                // Otherwise, increment the counter and open the photo activity
                AdConfig.clickCount++;
                homeActivity.startActivity(new Intent(homeActivity, PhotoActivity.class));
            }

        } else {
            // Request the permission
            EasyPermissions.requestPermissions(homeActivity, "This needs your permission to go on.", 4444, permissions);
        }
        // Finally dismiss the dialog
        dialog.dismiss();
    }

    public PhotoPermissionListener(HomeActivity activity, String[] permissions) {
        this.homeActivity = activity;
        this.permissions = permissions;
    }
}
