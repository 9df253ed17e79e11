/*
 * Starts a photo capture from the photo floating menu. It toggles the menu and checks camera and
 * storage permissions. If they are granted, it asks the activity for a new image file, gives a
 * content URI for it to a camera app and sends a local broadcast. Otherwise it only requests the
 * permissions, so the user must tap again after granting them.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

import pub.devrel.easypermissions.EasyPermissions;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;

public final class CameraCaptureClickListener implements android.view.View.OnClickListener {
    public final PhotoActivity activity;

    public CameraCaptureClickListener(PhotoActivity photoActivity) {
        activity = photoActivity;
    }

    public void onClick(View view) {
        PhotoActivity activity = this.activity;
        activity.menu_photos.toggle(true);
        String[] storagePermissions = {
                "android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
        };
        if (EasyPermissions.hasPermissions(activity, storagePermissions)) {
            Intent cameraIntent = new Intent("android.media.action.IMAGE_CAPTURE");
            // Nothing happens when no installed app can handle the capture intent.
            if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                File photoFile;
                try {
                    // A failed file creation leaves photoFile null, so the camera is not launched.
                    photoFile = activity.createImageFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    photoFile = null;
                }
                if (photoFile != null) {
                    // The camera app writes the image to this URI. getUriForFile throws if the
                    // authority or the file's location does not match a FileProvider configured
                    // for the app.
                    cameraIntent.putExtra("output", FileProvider.getUriForFile(activity, "fenratec.dialervault.hidephotovideo.montage.llc.provider", photoFile));
                    // Request code 3333 marks this capture when the result comes back to
                    // PhotoActivity.
                    activity.startActivityForResult(cameraIntent, 3333);
                    // This local broadcast on action "hello" carries AudioIntent set to true and
                    // is delivered only inside this app.
                    Intent broadcastIntent = new Intent("hello");
                    broadcastIntent.putExtra("AudioIntent", true);
                    LocalBroadcastManager.getInstance(activity).sendBroadcast(broadcastIntent);
                }
            }
        } else {
            EasyPermissions.requestPermissions(activity, "This needs your permission to go on.", 1101, storagePermissions);
        }
    }
}
