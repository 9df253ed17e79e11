package fragment;

import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;

/**
 * The "System Apps" tab: the system apps of the list.
 */
public class SystemAppsFragment extends AppsFragment {

    public static SystemAppsFragment newInstance(List<CommLockInfo> infos, boolean sortAscending) {
        SystemAppsFragment fragment = new SystemAppsFragment();
        // true keeps only the apps whose system flag is set; the sort direction is stored
        // alongside.
        fragment.setApps(infos, true, sortAscending);
        return fragment;
    }
}
