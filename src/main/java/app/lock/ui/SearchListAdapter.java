/*
 * Binds the search results list the same way AppListAdapter binds the main list, one row per
 * CommLockInfo in items, but inflates item_main_list_search and keeps the views in a
 * SearchViewHolder. Each bind reads the label and icon through the PackageManager and sets the
 * switch from the entry's lock flag. It then gives the switch a new SearchLockClickListener, which
 * calls back into this adapter's context and notifyItemChanged. items is public, and no code here
 * adds to it.
 */
package app.lock.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;
import store.AppLockStore;

public final class SearchListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PackageManager packageManager;
    public final AppLockStore lockManager;
    /**
     * Raw list whose entries are cast to CommLockInfo on bind; an element of any other type throws
     * ClassCastException when its row is shown.
     */
    public final ArrayList items = new ArrayList();

    public final class SearchViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView nameView;
        public final SwitchCompat lockSwitch;

        public SearchViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.app_icon);
            nameView = view.findViewById(R.id.app_name);
            lockSwitch = view.findViewById(R.id.switch_compat);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchViewHolder rowHolder = (SearchViewHolder) holder;
        CommLockInfo info = (CommLockInfo) items.get(position);
        CharSequence appLabel = packageManager.getApplicationLabel(info.getAppInfo());
        rowHolder.nameView.setText(appLabel);
        // Set before the click listener is attached; because the listener handles clicks only,
        // this call never starts a lock change.
        rowHolder.lockSwitch.setChecked(info.isLocked());
        rowHolder.iconView.setImageDrawable(
                packageManager.getApplicationIcon(info.getAppInfo())
        );
        rowHolder.lockSwitch.setOnClickListener(new SearchLockClickListener(this, rowHolder, info, position));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public SearchListAdapter(Context context) {
        this.context = context;
        packageManager = context.getPackageManager();
        lockManager = new AppLockStore(context);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_list_search, parent, false);

        return new SearchViewHolder(view);
    }
}
