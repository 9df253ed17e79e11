package ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import cn.pedant.SweetAlert.SweetAlertDialog;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;

/**
 * Confirm listener that sends the user to the overlay permission screen and notifies local
 * receivers.
 */
public final class OverlayPermissionListener implements SweetAlertDialog.OnSweetClickListener {
    public final HomeActivity homeActivity;

    /**
     * Creates a listener bound to the given HomeActivity
     *
     * @param activity the home activity
     */
    public OverlayPermissionListener(HomeActivity activity) {
        // Store the activity reference
        this.homeActivity = activity;
    }

    /**
     * Called when the dialog is confirmed
     *
     * @param dialog the confirm dialog
     */
    @Override
    public final void onClick(SweetAlertDialog dialog) {
        // Open the overlay permission settings
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The settings screen exists only from Android M, so older versions skip it; result
            // code 123 must match the activity's onActivityResult check.
            homeActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                    Uri.parse("package:" + homeActivity.getApplicationContext().getPackageName())), 123);
        }
        // Now send a local broadcast
        Intent intent = new Intent("hello");
        // Receivers of the "hello" action read this flag, so the action and extra name must stay
        // as they are.
        intent.putExtra("AudioIntent", true);
        LocalBroadcastManager.getInstance(homeActivity).sendBroadcast(intent);
        // Finally, dismiss the dialog
        dialog.dismiss();
    }
}
