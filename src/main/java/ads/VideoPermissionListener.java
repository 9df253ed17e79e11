/*
 * Responds to a HomeActivity dialog's confirm click. With all permissions granted it starts
 * VideoActivity; without them it hands the array to EasyPermissions for a request. The dialog is
 * always dismissed afterward. The static AdConfig.clickCount, shared with the audio, photo and
 * intruder listeners, determines whether HomeActivity.showInterstitialAd also runs.
 */
package ads;

import android.content.Intent;

import config.AdConfig;
import cn.pedant.SweetAlert.SweetAlertDialog;
import pub.devrel.easypermissions.EasyPermissions;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

public final class VideoPermissionListener implements SweetAlertDialog.OnSweetClickListener {
    public final String[] permissions;
    public final HomeActivity homeActivity;

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        if (EasyPermissions.hasPermissions(homeActivity, permissions)) {
            // From a counter of 0, two granted opens raise it to 1 and then 2. The third open sees
            // 2, resets it and calls showInterstitialAd after starting VideoActivity, giving one
            // ad per three opens.
            if (AdConfig.clickCount == 2) {
                // Reset the counter
                AdConfig.clickCount = 0;
                // Open the video activity
                homeActivity.startActivity(new Intent(homeActivity, VideoActivity.class));
                homeActivity.showInterstitialAd();

            } else {
                // Otherwise, increment the counter and open the video activity
                AdConfig.clickCount++;
                homeActivity.startActivity(new Intent(homeActivity, VideoActivity.class));
            }

        } else {
            // Request the permission
            EasyPermissions.requestPermissions(homeActivity, "This needs your permission to go on.", 5555, permissions);
        }
        // Finally dismiss the dialog
        dialog.dismiss();
    }

    public VideoPermissionListener(
            HomeActivity activity, String[] permissions
    ) {
        this.homeActivity = activity;
        this.permissions = permissions;
    }

}
