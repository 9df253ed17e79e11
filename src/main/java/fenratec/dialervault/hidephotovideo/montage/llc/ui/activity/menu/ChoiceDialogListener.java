/*
 * Handles a tap in the document-source choice dialog. The first entry opens the system content
 * picker for one file and the second for several, each with its own request code, which
 * DocumentActivity.onActivityResult matches. Each also sends a local broadcast with action hello
 * and AudioIntent set to true, and then the dialog is dismissed.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final ShowChoiceDialogClickListener clickListener;

    public ChoiceDialogListener(ShowChoiceDialogClickListener showChoiceDialogClickListener) {
        this.clickListener = showChoiceDialogClickListener;
    }

    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        // which is the position in activity.dialogChoices: 0 for a single file and 1 for multiple
        // files.
        switch (which) {
            case 0:
                intent = new Intent();
                intent.setType("*/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                clickListener.activity.startActivityForResult(intent, 1555);

                Intent singleBroadcast = new Intent("hello");
                singleBroadcast.putExtra("AudioIntent", true);

                LocalBroadcastManager.getInstance(clickListener.activity).sendBroadcast(singleBroadcast);

                break;
            case 1:
                intent = new Intent();
                intent.setType("*/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                clickListener.activity.startActivityForResult(intent, 2332);

                Intent multipleBroadcast = new Intent("hello");
                multipleBroadcast.putExtra("AudioIntent", true);

                LocalBroadcastManager.getInstance(clickListener.activity).sendBroadcast(multipleBroadcast);


                break;
            default:
                break;
        }
        // Runs after any tap, even one at an unmatched position, so the dialog closes; it needs
        // activity.dialog to have been set first.
        clickListener.activity.dialog.dismiss();
    }
}
