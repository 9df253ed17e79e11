package app.lock.ui;

import android.content.DialogInterface;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

/**
 * Both branches only dismiss the dialog, so kind 0 and any other value end the same way.
 */
public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    public DismissOnClickListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default: {
                int defaultValue = VideoActivity.DEFAULT_VALUE;
                dialog.dismiss();
                break;
            }
        }
    }

    public final int kind;
}
