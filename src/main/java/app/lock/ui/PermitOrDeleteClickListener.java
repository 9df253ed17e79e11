/*
 * Dialog button listener that chooses its action by caseId and casts owner to match. Case 0 needs
 * an AppListAdapter whose context is an Activity. It starts the usage-access settings screen for a
 * result with request code 9999, sends a local "hello" broadcast with AudioIntent set to true, and
 * dismisses the dialog. Any other caseId needs an AudioActivity and runs its DeleteAudiosTask on
 * that activity adapter's selected items.
 */
package app.lock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

public final class PermitOrDeleteClickListener implements DialogInterface.OnClickListener {
    public final Object owner;
    /**
     * Decides the branch taken in onClick and so the runtime type owner must have; a mismatch
     * throws ClassCastException.
     */
    public final int caseId;

    public PermitOrDeleteClickListener(int caseId, Object owner) {
        this.caseId = caseId;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (caseId) {
            case 0: {
                AppListAdapter adapter = (AppListAdapter) owner;
                Context context = adapter.context;
                ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 9999);
                Intent intent = new Intent("hello");
                intent.putExtra("AudioIntent", true);
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                dialog.dismiss();
                break;
            }
            default: {
                AudioActivity owner = (AudioActivity) this.owner;
                owner.new DeleteAudiosTask().execute(new ArrayList[]{owner.adapter.getSelectedItems()});
                break;
            }
        }
    }
}
