/*
 * Handles a tap on a lock switch in the search list, with the same flow as the main list. It reads
 * the switch state after the tap. When locking while AdConfig.hasUsageAccess fails and a
 * usage-access settings screen exists, it asks for permission through a dialog and changes
 * nothing. Otherwise it locks the entry, sets lock_auto_screen and calls
 * AppLockStore.updateLockState with true. Unlocking blanks last_load_package_name and stores
 * false. The dialog buttons here use SearchUsageAccessClickListener and DismissOnClickListener.
 */
package app.lock.ui;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;


import config.AdConfig;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;
import prefs.AppPrefs;
import store.AppLockStore;

public final class SearchLockClickListener implements View.OnClickListener {
    public final SearchListAdapter adapter;
    public final SearchListAdapter.SearchViewHolder holder;
    public final CommLockInfo info;
    public final int position;

    public SearchLockClickListener(SearchListAdapter adapter, SearchListAdapter.SearchViewHolder holder, CommLockInfo info, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.info = info;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CompoundButton lockSwitch = holder.lockSwitch;
        // Already toggled by the click, so true means the user is turning the lock on.
        boolean isChecked = lockSwitch.isChecked();
        if (isChecked) {
            Context context = adapter.context;
            // Without usage access, ask for it first if the settings screen can be opened
            if (!AdConfig.hasUsageAccess(context) && context.getPackageManager().queryIntentActivities(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("Dialer locker need to get the \"Application Usage\" permission");
                // Opens the usage-access settings from this adapter's context, which must be an
                // Activity.
                builder.setPositiveButton("Permit", new SearchUsageAccessClickListener(adapter));
                builder.setNegativeButton("Cancel", new DismissOnClickListener(0));
                builder.setIcon(android.R.drawable.ic_dialog_alert);
                builder.show();
            } else {
                info.setLocked(true);
                AppPrefs.getInstance().putBoolean("lock_auto_screen", true);
                AppLockStore.updateLockState(info.getPackageName(), true);
            }
        } else {
            AppPrefs appPrefs = AppPrefs.getInstance();
            // The blank package name is written with apply, asynchronously, before the unlocked
            // state is stored.
            SharedPreferences.Editor edit = appPrefs.preferences.edit();
            edit.putString("last_load_package_name", "");
            edit.apply();
            info.setLocked(false);
            AppLockStore.updateLockState(info.getPackageName(), false);
        }
        // Rebinds from info.isLocked(); when the dialog was shown instead of locking, the switch
        // returns to the stored state.
        adapter.notifyItemChanged(position);
    }
}
