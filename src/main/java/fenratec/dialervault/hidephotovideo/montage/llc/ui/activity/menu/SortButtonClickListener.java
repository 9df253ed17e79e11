/*
 * Handles taps on the sort button by flipping ApplicationActivity's sortAscending flag and
 * rebuilding the app tabs with the new order. With an empty search field, it rebuilds at once from
 * the activity's full lockInfos list. Otherwise it starts AppLoader's SearchAppsTask on the thread
 * pool with the field text and leaves the rebuild to SearchResultListener when the results arrive.
 * Both paths end with two fragments, counted titles and the former page restored.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.os.AsyncTask;
import android.view.View;

import java.util.ArrayList;

import fragment.SystemAppsFragment;
import fragment.UserAppsFragment;

import loader.AppLoader;

import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;

public final class SortButtonClickListener implements View.OnClickListener {
    public final ApplicationActivity activity;

    @Override
    public final void onClick(View v) {
        ApplicationActivity applicationActivity = this.activity;
        // The flag flips before either branch runs, so both rebuilds pass the new order to the
        // fragments, and the button's selected state shows the order now in use.
        applicationActivity.sortAscending = !applicationActivity.sortAscending;
        applicationActivity.ibSort.setSelected(applicationActivity.sortAscending);
        // The field text alone picks the path; isEmpty does not trim, so text made only of spaces
        // still runs a search.
        if (this.activity.mEditSearch.getText().toString().isEmpty()) {
            int sysCount = 0;
            int userCount = 0;
            for (CommLockInfo info : this.activity.lockInfos) {
                if (info.isSysApp()) {
                    sysCount++;
                } else {
                    userCount++;
                }
            }
            this.activity.tabTitles = new ArrayList<>();
            this.activity.tabTitles.add("System Apps (" + sysCount + ")" );
            this.activity.tabTitles.add("User Apps (" + userCount + ")" );
            SystemAppsFragment systemFragment = SystemAppsFragment.newInstance(this.activity.lockInfos, this.activity.sortAscending);
            UserAppsFragment userFragment = UserAppsFragment.newInstance(this.activity.lockInfos, this.activity.sortAscending);
            this.activity.tabFragments = new ArrayList<>();
            this.activity.tabFragments.add(systemFragment);
            this.activity.tabFragments.add(userFragment);
            this.activity.pagerAdapter = this.activity.new AppsPagerAdapter(
                    this.activity.getSupportFragmentManager(), this.activity.tabFragments,
                    this.activity.tabTitles);
            this.activity.mViewPager.setAdapter(this.activity.pagerAdapter);
            this.activity.mTabLayout.setupWithViewPager(this.activity.mViewPager);
            // Restores the page the user was on, because setAdapter with a new adapter starts from
            // the first page.
            this.activity.mViewPager.setCurrentItem(this.activity.currentPage);
        } else {
            AppLoader appLoader = this.activity.appLoader;
            String query = this.activity.mEditSearch.getText().toString();
            // The result listener keeps this click handler, which is how the asynchronous result
            // reaches the activity; each tap starts its own task.
            SearchResultListener listener = new SearchResultListener(this);
            AppLoader.SearchAppsTask loader = appLoader.new SearchAppsTask(listener);
            loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, query);
        }
    }

    public SortButtonClickListener(ApplicationActivity applicationActivity) {
        this.activity = applicationActivity;
    }
}
