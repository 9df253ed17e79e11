/*
 * Closes the create-folder dialog when Cancel is tapped; nothing is written and no folder is made.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.DialogInterface;

public final class CreateFolderCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
