/*
 * Click handler that only dismisses the dialog that was clicked, whatever the button index.
 */
package app.ads.listeners;

import android.content.DialogInterface;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
