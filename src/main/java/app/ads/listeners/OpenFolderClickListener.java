/*
 * Switches the photo screen to a chosen folder when a dialog button is pressed. It records the
 * folder path under the hidden-photo prefix and lists the image files in the resolved directory.
 * It then rebuilds photoItems with one FileItem per file and, if the adapter exists, refreshes the
 * empty state and the adapter before dismissing.
 */
package app.ads.listeners;

import android.content.DialogInterface;

import storage.FolderStorage;
import data.FileItem;
import java.io.File;
import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class OpenFolderClickListener implements DialogInterface.OnClickListener {

    public final PhotoActivity photoActivity;
    public final File folder;

    public OpenFolderClickListener(PhotoActivity photoActivity, File folder) {
        this.photoActivity = photoActivity;
        this.folder = folder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhotoActivity photoActivity = this.photoActivity;
        photoActivity.currentFolderPath = photoActivity.getString(R.string.hidden_photo_folder_name) + folder.getName();
        File[] listFiles = photoActivity.listImageFiles(new File(FolderStorage.getFolderPath(photoActivity.currentFolderPath)));
        // A new list replaces photoItems instead of clearing the old one.
        photoActivity.photoItems = new ArrayList<>();
        for (File file : listFiles) {
            photoActivity.photoItems.add(new FileItem(file));
        }
        // Without an adapter, the items are rebuilt but nothing on screen changes; the dialog
        // still closes.
        if (photoActivity.menuAdapter != null) {
            photoActivity.updateEmptyState(photoActivity.photoItems);
            photoActivity.menuAdapter.setItems(photoActivity.photoItems, photoActivity.selectionMode, false);
        }
        dialog.dismiss();
    }
}
