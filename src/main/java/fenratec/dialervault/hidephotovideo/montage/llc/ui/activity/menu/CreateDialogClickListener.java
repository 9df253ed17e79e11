package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import app.ads.listeners.CancelClickListener;
import app.ads.listeners.CreateNoteClickListener;
import app.ads.listeners.DismissOnlyClickListener;

import ads.PasscodeConfirmClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import base.BaseActivity;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

/**
 * One click handler serving two screens; mode picks which, and the activity must match it or the
 * cast fails.
 */
public final class CreateDialogClickListener implements android.view.View.OnClickListener {

    public final BaseActivity activity;
    public final int mode;

    public CreateDialogClickListener(BaseActivity activity1, int i) {
        mode = i;
        activity = activity1;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 expects an AudioActivity; any other value expects a NoteActivity.
        switch (mode) {
            case 0:
                AudioActivity audioActivity = (AudioActivity) this.activity;
                int i = AudioActivity.DEFAULT_VALUE;
                view = LayoutInflater.from(audioActivity).inflate(R.layout.create_folder_dialog, null);
                b_2.a_2 d = new b_2.a_2(audioActivity);
                AlertController.b_2 b = d.a;
                // The inflated layout becomes the dialog's custom view, so the name field is read
                // from it.
                b.s = view;
                EditText text = (EditText) view.findViewById(R.id.txt_folder_name);
                b.e = "Create New Folder";
                // The mode value 1 is passed through to PasscodeConfirmClickListener unchanged.
                d.c("Create", new PasscodeConfirmClickListener(audioActivity, text, 1));
                d.b("Cancel", new DismissOnlyClickListener());
                d.a().show();
                // The floating menu is closed after the dialog is shown.
                audioActivity.menu_audios.c(true);
                return;
            default:
                NoteActivity noteActivity = (NoteActivity) this.activity;
                // For notes the menu is closed before the dialog is built.
                noteActivity.menu_videos.c(true);
                view = LayoutInflater.from(noteActivity).inflate(R.layout.create_note_dialog, null);
                b_2.a_2 d1 = new b_2.a_2(noteActivity);
                AlertController.b_2 b1 = d1.a;
                b1.s = view;
                // The note dialog reuses the txt_folder_name id for its text field.
                EditText text1 = view.findViewById(R.id.txt_folder_name);
                d1.c("Create", new CreateNoteClickListener(noteActivity, text1));
                d1.b("Cancel", new CancelClickListener());
                d1.a().show();
        }
    }
}
