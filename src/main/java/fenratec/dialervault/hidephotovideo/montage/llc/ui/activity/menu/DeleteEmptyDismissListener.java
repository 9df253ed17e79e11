/*
 * Closes the prompt shown when Delete is tapped with no document checked; nothing else happens.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.DialogInterface;

public final class DeleteEmptyDismissListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
