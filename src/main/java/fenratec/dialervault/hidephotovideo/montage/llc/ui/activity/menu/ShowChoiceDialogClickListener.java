/*
 * Handles the Select Document floating button by closing the menu and showing a single-choice
 * dialog of activity.dialogChoices with nothing preselected.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class ShowChoiceDialogClickListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public final void onClick(View view) {

        activity.menu_docs.close(true);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Select Your Choice");

        ChoiceDialogListener choiceListener = new ChoiceDialogListener(this);

        builder.setSingleChoiceItems(activity.dialogChoices, -1, choiceListener);

        // Stored on the activity so that ChoiceDialogListener can dismiss this dialog after a
        // choice.
        activity.dialog = builder.create();

        activity.dialog.show();
    }

    public ShowChoiceDialogClickListener(DocumentActivity activity) {

        this.activity = activity;
    }
}
