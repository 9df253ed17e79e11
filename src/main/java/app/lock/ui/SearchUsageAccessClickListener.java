/*
 * Opens the system usage-access settings from the search list's permission dialog, tells local
 * receivers about it and closes the dialog.
 */
package app.lock.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Permit button for the search list's usage-access dialog. It mirrors case 0 of
 * PermitOrDeleteClickListener, including request code 9999 and the "hello" broadcast.
 */
public final class SearchUsageAccessClickListener implements DialogInterface.OnClickListener {
    public final SearchListAdapter adapter;

    public SearchUsageAccessClickListener(SearchListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The cast needs the adapter's context to be an Activity, because only an Activity can
        // start the settings screen for a result.
        Context context = adapter.context;
        ((Activity) context).startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 9999);
        // Sent through LocalBroadcastManager, so only receivers registered in this process for
        // action "hello" get it, with AudioIntent set to true.
        Intent intent = new Intent("hello");
        intent.putExtra("AudioIntent", true);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        dialog.dismiss();
    }
}
