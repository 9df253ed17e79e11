package ads;

import android.content.DialogInterface;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ChangePasscodeRecoveryActivity;

/**
 * Dialog click listener that finishes the ChangePasscodeRecoveryActivity
 */
public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    /**
     * Activity ended by this listener; kept for the listener's lifetime.
     */
    public final ChangePasscodeRecoveryActivity activity;

    public FinishOnClickListener(ChangePasscodeRecoveryActivity activity) {
        // Store the activity reference
        this.activity = activity;
    }

    /**
     * Called when a button of the dialog is clicked; finishes the activity
     *
     * @param dialog the dialog interface
     * @param view   the clicked button from the dialog
     */
    @Override
    public final void onClick(DialogInterface dialog, int view) {
        // Finishes whichever button was pressed, since the button index is ignored.
        activity.finish();
    }
}
