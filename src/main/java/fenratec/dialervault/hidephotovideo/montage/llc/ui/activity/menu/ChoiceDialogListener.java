package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class ChoiceDialogListener implements DialogInterface.OnClickListener {
    public final ShowChoiceDialogClickListener clickListener;

    public ChoiceDialogListener(ShowChoiceDialogClickListener showChoiceDialogClickListener) {
        this.clickListener = showChoiceDialogClickListener;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        Intent intent;
        switch (i) {
            case 0:
                intent = new Intent();
                intent.setType("*/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                clickListener.activity.startActivityForResult(intent, 1555);

                Intent localIntent = new Intent("hello");
                localIntent.putExtra("AudioIntent", true);

                LocalBroadcastManager.getInstance(clickListener.activity).sendBroadcast(localIntent);

                break;
            case 1:
                intent = new Intent();
                intent.setType("*/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
                clickListener.activity.startActivityForResult(intent, 2332);

                Intent localIntent1 = new Intent("hello");
                localIntent1.putExtra("AudioIntent", true);

                LocalBroadcastManager.getInstance(clickListener.activity).sendBroadcast(localIntent1);


                break;
            default:
                break;
        }
        clickListener.activity.dialog.dismiss();
    }
}
