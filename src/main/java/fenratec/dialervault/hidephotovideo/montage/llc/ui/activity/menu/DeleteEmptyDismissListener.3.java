package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.DialogInterface;

/**
 * Closes the notice shown when delete is tapped with nothing selected.
 */
public final class DeleteEmptyDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
