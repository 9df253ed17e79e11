package fragment;

import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;

/**
 * The "User Apps" tab: the apps of the list that are not system apps.
 */
public class UserAppsFragment extends AppsFragment {

    public static UserAppsFragment newInstance(List<CommLockInfo> infos, boolean sortAscending) {
        UserAppsFragment fragment = new UserAppsFragment();
        // false keeps the apps whose system flag is clear; every other app is left to the system
        // tab.
        fragment.setApps(infos, false, sortAscending);
        return fragment;
    }
}
