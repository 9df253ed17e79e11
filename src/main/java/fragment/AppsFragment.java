/*
 * Keeps a list of lock entries and, when its view is made, shows them. It sorts them by the label
 * that the package manager gives each ApplicationInfo, in ascending or reversed order, copies them
 * into a new AppListAdapter and shows them in a vertical RecyclerView. setApps must run before
 * onCreateView, because apps is only read when the view is built; each subclass's newInstance
 * calls it right after construction.
 */
package fragment;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.lock.ui.AppListAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;

/**
 * One tab of the app list: the system or the user apps, sorted by label, with a lock switch each
 * (AppListAdapter). SystemAppsFragment and UserAppsFragment pick the apps.
 */
public abstract class AppsFragment extends Fragment {
    public List<CommLockInfo> apps = new ArrayList<>();
    public boolean sortAscending = true;

    /**
     * Keeps the apps whose system flag equals sysApps.
     */
    void setApps(List<CommLockInfo> infos, boolean sysApps, boolean sortAscending) {
        // Matching entries are appended to whatever apps already holds, since the list is not
        // cleared first.
        for (CommLockInfo info : infos) {
            if (info.isSysApp() == sysApps) {
                apps.add(info);
            }
        }
        this.sortAscending = sortAscending;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apps, container, false);
        final PackageManager packageManager = requireContext().getPackageManager();
        // Each comparison looks up both labels again and compares them ignoring case, so "camera"
        // sorts before "Maps".
        Comparator<CommLockInfo> byLabel = new Comparator<CommLockInfo>() {
            @Override
            public int compare(CommLockInfo a, CommLockInfo b) {
                return packageManager.getApplicationLabel(a.getAppInfo()).toString()
                        .compareToIgnoreCase(packageManager.getApplicationLabel(b.getAppInfo()).toString());
            }
        };
        // The sort is in place on apps and runs on every onCreateView; reverseOrder flips the
        // label order when sortAscending is false.
        Collections.sort(apps, sortAscending ? byLabel : Collections.reverseOrder(byLabel));
        AppListAdapter adapter = new AppListAdapter(requireActivity());
        // The adapter is filled only after sorting, so its rows keep the sorted order.
        adapter.items.addAll(apps);
        RecyclerView recyclerView = view.findViewById(R.id.rv_apps);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }
}
