/*
 * Handles the confirm button of a create-folder dialog on the photo screen. It builds a name from
 * a string-resource prefix plus the typed text and passes it to FolderStorage. It then reloads the
 * folder list and closes the dialog.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import storage.FolderStorage;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class CreateFolderClickListener implements DialogInterface.OnClickListener {

    public final PhotoActivity photoActivity;
    public final EditText nameInput;

    public CreateFolderClickListener(PhotoActivity photoActivity, EditText nameInput) {
        this.photoActivity = photoActivity;
        this.nameInput = nameInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        PhotoActivity photoActivity = this.photoActivity;
        // The path returned here is discarded; loadFolders runs only after this call returns.
        FolderStorage.getFolderPath(photoActivity.getString(R.string.hidden_photo_folder_name) + nameInput.getText());
        photoActivity.loadFolders();
        dialog.dismiss();
    }
}
