/*
 * Opens a creation dialog from a floating menu and picks its form by mode. Mode 0 treats the owner
 * as an AudioActivity and asks for a new folder name. Any other mode treats it as a NoteActivity
 * and asks for a note title. In both cases the Create button's listener is given the EditText
 * itself and reads its contents only when the user confirms.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.CancelClickListener;
import app.ads.listeners.CreateNoteClickListener;
import app.ads.listeners.DismissOnlyClickListener;

import ads.PasscodeConfirmClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatActivity;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class CreateDialogClickListener implements android.view.View.OnClickListener {

    /**
     * Must be an AudioActivity when mode is 0 and a NoteActivity for any other mode, or the casts
     * in onClick throw ClassCastException.
     */
    public final AppCompatActivity activity;
    public final int mode;

    public CreateDialogClickListener(AppCompatActivity owner, int dialogMode) {
        mode = dialogMode;
        activity = owner;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AudioActivity audioActivity = (AudioActivity) this.activity;
                view = LayoutInflater.from(audioActivity).inflate(R.layout.create_folder_dialog, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(audioActivity);
                builder.setView(view);
                EditText nameField = view.findViewById(R.id.txt_folder_name);
                builder.setTitle("Create New Folder");
                // The constant 1 is passed through to the confirm listener as it stands.
                builder.setPositiveButton("Create", new PasscodeConfirmClickListener(audioActivity, nameField, 1));
                builder.setNegativeButton("Cancel", new DismissOnlyClickListener());
                builder.create().show();
                // The audio menu is closed after its dialog is shown, while the note branch closes
                // its menu before inflating.
                audioActivity.menu_audios.close(true);
                return;
            default:
                NoteActivity noteActivity = (NoteActivity) this.activity;
                noteActivity.menu_videos.close(true);
                view = LayoutInflater.from(noteActivity).inflate(R.layout.create_note_dialog, null);
                AlertDialog.Builder noteBuilder = new AlertDialog.Builder(noteActivity);
                noteBuilder.setView(view);
                // The note layout reuses the txt_folder_name id for its title field.
                EditText titleField = view.findViewById(R.id.txt_folder_name);
                noteBuilder.setPositiveButton("Create", new CreateNoteClickListener(noteActivity, titleField));
                noteBuilder.setNegativeButton("Cancel", new CancelClickListener());
                noteBuilder.create().show();
        }
    }
}
