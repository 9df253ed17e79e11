/*
 * Handles the Create button: it passes FolderStorage a name built from the hidden-document folder
 * name plus the typed text, reloads the activity's folders and documents, and then closes the
 * dialog.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.DialogInterface;
import android.widget.EditText;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import storage.FolderStorage;

public final class CreateFolderConfirmListener implements DialogInterface.OnClickListener {
    public final CreateFolderClickListener clickListener;
    public final EditText folderNameInput;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CreateFolderClickListener listener = clickListener;

        // No separator is inserted, and empty text yields the base folder name alone.
        FolderStorage.getFolderPath(listener.activity.getString(R.string.hidden_document_folder_name) + folderNameInput.getText());


        listener.activity.loadFolderAndDocuments();
        dialog.dismiss();
    }

    public CreateFolderConfirmListener(CreateFolderClickListener createFolderClickListener, EditText editText) {
        this.clickListener = createFolderClickListener;
        this.folderNameInput = editText;
    }
}
