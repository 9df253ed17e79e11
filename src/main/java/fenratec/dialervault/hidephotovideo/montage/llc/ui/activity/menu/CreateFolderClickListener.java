/*
 * Opens the create-folder dialog from the floating menu. It inflates a layout holding the name
 * field, wires Create to CreateFolderConfirmListener with that field and Cancel to a plain
 * dismiss, shows the dialog and closes the menu.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class CreateFolderClickListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public final void onClick(View view) {
        DocumentActivity activity = this.activity;

        View inflate = LayoutInflater.from(activity).inflate(R.layout.create_folder_dialog, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        EditText editText = inflate.findViewById(R.id.txt_folder_name);
        builder.setView(inflate);

        builder.setTitle("Create New Folder");

        // The confirm listener reads the EditText only when Create is tapped, so it sees whatever
        // the user has typed by then.
        builder.setPositiveButton("Create", new CreateFolderConfirmListener(this, editText));
        builder.setNegativeButton("Cancel", new CreateFolderCancelListener());
        builder.create().show();
        activity.menu_docs.close(true);

    }


    public CreateFolderClickListener(DocumentActivity documentActivity) {
        this.activity = documentActivity;
    }
}
