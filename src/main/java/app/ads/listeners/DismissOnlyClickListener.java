/*
 * A dialog button handler whose only action is to close the dialog it belongs to.
 */
package app.ads.listeners;

import android.content.DialogInterface;

public final class DismissOnlyClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
