/*
 * Creates an empty .txt note in the activity's current folder, named from the text typed into the
 * dialog. No note is created if a file of that name is already listed there. After creating a note
 * it refreshes the folders, and in every case it dismisses the dialog.
 */
package app.ads.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.NoteActivity;
import storage.FolderStorage;

public final class CreateNoteClickListener implements DialogInterface.OnClickListener {

    public final NoteActivity activity;
    public final EditText nameInput;


    public CreateNoteClickListener(NoteActivity activity, EditText editText) {
        this.activity = activity;
        this.nameInput = editText;
    }


    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Empty input skips straight to dismissal. A name made only of spaces is not empty by this
        // test.
        if (!this.nameInput.getText().toString().equals("")) {
            int i = 0;
            NoteActivity activity = this.activity;
            File[] flist = activity.listNoteFiles(new File(FolderStorage.getFolderPath(activity.currentFolderPath)));
            // With no files listed, nothing can clash, so the else branch saves the note directly.
            if (flist.length != 0) {
                boolean alreadyExists = false;

                // noteFiles is replaced with an empty list only when the folder already has files.
                activity.noteFiles = new ArrayList<>();
                int length = flist.length;

                while (i < length) {
                    // Input notes becomes notes.txt and is compared case-sensitively with each
                    // file name. The first match shows a toast and stops the scan.
                    if ((nameInput.getText().toString() + ".txt").equals(flist[i].getName().toString())) {
                        Toast.makeText(activity, "Note Already Exist!", Toast.LENGTH_SHORT).show();
                        alreadyExists = true;
                        break;
                    }
                    i++;
                }
                if (!alreadyExists) {
                    File sDCardRoot = new File(FolderStorage.getFolderPath(activity.currentFolderPath));
                    NoteActivity.saveNoteFile(activity, nameInput.getText() + ".txt", "", sDCardRoot);
                    activity.setupFolders();
                }
            } else {
                File sDCardRoot2 = new File(FolderStorage.getFolderPath(activity.currentFolderPath));
                NoteActivity.saveNoteFile(activity, nameInput.getText() + ".txt", "", sDCardRoot2);
                activity.setupFolders();

            }

        }
        dialog.dismiss();
    }
}
