/*
 * Dialog button listener that dismisses its dialog whatever kind it was built with, since the
 * case-0 and default branches do the same; AppLockClickListener uses it for the Cancel button.
 */
package app.lock.ui;

import android.content.DialogInterface;

public final class PhotoDialogDismissListener implements DialogInterface.OnClickListener {
    public PhotoDialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default: {
                dialog.dismiss();
                break;
            }
        }
    }

    public final int kind;
}
