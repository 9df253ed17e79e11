/*
 * Receives the apps that match a search and rebuilds ApplicationActivity's tabs from them,
 * reaching the activity through the SortButtonClickListener that created it. It recounts system
 * and user entries for the tab titles and makes new fragments with the activity's current sort
 * flag. It then swaps in a fresh pager adapter and restores the page that was showing before.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import java.util.ArrayList;
import java.util.List;

import fragment.SystemAppsFragment;
import fragment.UserAppsFragment;

import loader.AppLoader;

import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;

public final class SearchResultListener implements AppLoader.SearchCallback {
    public final SortButtonClickListener sortListener;

    /**
     * lockInfos is left unchanged here, so a later sort with the search field cleared goes back to
     * the full list; an empty result gives both titles a count of (0) and fragments built from an
     * empty list.
     */
    @Override
    public final void onSearchResult(List<CommLockInfo> result) {
        int sysCount = 0;
        int userCount = 0;
        for (CommLockInfo info : result) {
            if (info.isSysApp()) {
                sysCount++;
            } else {
                userCount++;
            }
        }
        SortButtonClickListener clickListener = sortListener;
        clickListener.activity.tabTitles = new ArrayList<>();
        clickListener.activity.tabTitles.add("System Apps (" + sysCount + ")");
        clickListener.activity.tabTitles.add("User Apps (" + userCount + ")");
        SystemAppsFragment systemFragment = SystemAppsFragment.newInstance(result, clickListener.activity.sortAscending);
        UserAppsFragment userFragment = UserAppsFragment.newInstance(result, clickListener.activity.sortAscending);
        clickListener.activity.tabFragments = new ArrayList<>();
        clickListener.activity.tabFragments.add(systemFragment);
        clickListener.activity.tabFragments.add(userFragment);
        clickListener.activity.pagerAdapter = clickListener.activity.new AppsPagerAdapter(
                clickListener.activity.getSupportFragmentManager(), clickListener.activity.tabFragments, clickListener.activity.tabTitles);
        clickListener.activity.mViewPager.setAdapter(clickListener.activity.pagerAdapter);
        clickListener.activity.mTabLayout.setupWithViewPager(clickListener.activity.mViewPager);
        // Comes after setAdapter, since a newly set adapter opens on the first page; with two
        // pages, currentPage is 0 or 1.
        clickListener.activity.mViewPager.setCurrentItem(clickListener.activity.currentPage);
    }

    public SearchResultListener(SortButtonClickListener sortButtonClickListener) {
        sortListener = sortButtonClickListener;
    }
}
