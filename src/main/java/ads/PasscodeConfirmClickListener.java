package ads;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ChangePasscodeRecoveryActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import storage.FolderStorage;

/**
 * Dialog click listener that checks the entered passcode (mode 0)
 * or creates a hidden audio folder (any other mode)
 */
public final class PasscodeConfirmClickListener implements DialogInterface.OnClickListener {
    /**
     * Text field whose content is the passcode to check or the folder name suffix.
     */
    public final EditText input;
    public final AppCompatActivity target;
    /**
     * Picks the action: 0 checks the passcode, any other value creates an audio folder.
     */
    public final int mode;

    public PasscodeConfirmClickListener(AppCompatActivity target, EditText input, int mode) {
        this.mode = mode;
        this.target = target;
        this.input = input;
    }

    /**
     * Called when a button of the dialog is clicked
     *
     * @param dialog the dialog interface
     * @param view   the button clicked from the dialog
     */
    @Override
    public final void onClick(DialogInterface dialog, int view) {
        // The mode decides the cast of target, so a wrong pairing throws ClassCastException.
        switch (mode) {
            case 0: {
                ChangePasscodeRecoveryActivity activity = (ChangePasscodeRecoveryActivity) target;
                // Compares against the stored passcode; with nothing stored the default is empty,
                // so an empty entry matches.
                if (activity.getSharedPreferences("passCodeKeyPref", Context.MODE_PRIVATE).getString("passCodeKey", "")
                        .equals(input.getText().toString())) {
                    // Matched: dismiss the dialog
                    dialog.dismiss();
                } else {
                    // Mismatch: vibrate and show an error dialog

                    Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
                    // Devices without a vibrator return null, so the feedback is skipped there.
                    if (vibrator != null) {
                        vibrator.vibrate(100);
                    }
                    SweetAlertDialog confirm = new SweetAlertDialog(activity, 1);
                    confirm.setTitleText("Invalid");
                    confirm.setContentText("Incorrect passcode.");
                    confirm.setConfirmText("OK");
                    // Confirming the error dialog reopens the recovery dialog for another attempt.
                    confirm.setConfirmClickListener(new RetryPasscodeListener(activity));
                    confirm.show();
                }
                break;
            }
            default: {
                AudioActivity audioActivity = (AudioActivity) target;

                // The folder name is the string resource followed by the typed text; empty input
                // gives just the prefix.
                FolderStorage.createFolder(audioActivity.getString(R.string.hidden_audio_folder_name) + input.getText());
                // Refresh after creating so the new folder shows in the list.
                audioActivity.refreshFolderList();
                // Finally, dismiss the dialog
                dialog.dismiss();

                break;
            }
        }

    }
}
