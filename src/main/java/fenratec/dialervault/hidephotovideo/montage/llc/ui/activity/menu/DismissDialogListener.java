/*
 * Dialog button handler that dismisses the dialog, whichever button was pressed.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
