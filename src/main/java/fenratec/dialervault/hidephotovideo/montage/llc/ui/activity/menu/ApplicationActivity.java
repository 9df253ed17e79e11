/*
 * Shows the app list from AppLoader in two tabs, system and user, each counted in its tab title,
 * and wires sorting, search and the lock service around that list. onCreate binds views, starts an
 * interstitial load, runs LoadAppsTask on the thread pool, and starts LockService through
 * ServiceLauncher when it is not running before calling refresh. The loader later calls
 * onAppsLoaded, which builds the fragments and the pager adapter and then requests a native ad.
 * lockInfos, sortAscending, currentPage and the tab lists are public so SortButtonClickListener
 * and SearchResultListener can rebuild the same pager from outside.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.util.client.ClientLogger;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;
import com.google.android.material.tabs.TabLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.listeners.ApplicationAdLoadListener;
import app.ads.listeners.ApplicationDismissListener;
import app.ads.listeners.ApplicationNativeAdBinder;
import app.ads.listeners.ClosedAdListener;
import app.ads.listeners.DismissAdListener;

import config.AdConfig;

import callbacks.AppLoadListener;

import dialog.AppsDialog;

import fragment.SystemAppsFragment;
import fragment.UserAppsFragment;

import loader.AppLoader;

import service.ServiceLauncher;

import java.util.ArrayList;
import java.util.List;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.model.CommLockInfo;
import fenratec.dialervault.hidephotovideo.montage.llc.lock.services.LockService;

public class ApplicationActivity extends AppCompatActivity implements AppLoadListener, View.OnClickListener {

    /**
     * Kept so the sort handler can start a SearchAppsTask on the same loader.
     */
    public AppLoader appLoader;


    public FrameLayout topAdContainer;
    public List<String> tabTitles;
    public List<Fragment> tabFragments;
    public AppsPagerAdapter pagerAdapter;
    /**
     * Written by the page listener and read back by the sort and search rebuilds, which restore
     * the visible tab with setCurrentItem after swapping in a new adapter.
     */
    public int currentPage = 0;
    /**
     * Starts empty and is replaced by the full list in onAppsLoaded; the empty-query sort path
     * rebuilds from it, so a sort tap before loading finishes shows two tabs counted (0).
     */
    public List<CommLockInfo> lockInfos = new ArrayList<>();
    public NativeAd nativeAd;
    public LinearLayout bottomAdContainer;

    @Override
    public final void onAppsLoaded(List<CommLockInfo> infos) {
        int sysCount = 0;
        int userCount = 0;
        for (CommLockInfo info : infos) {
            if (info.isSysApp()) {
                sysCount++;
            } else {
                userCount++;
            }
        }
        tabTitles = new ArrayList<>();
        tabTitles.add("System Apps (" + sysCount + ")");
        tabTitles.add("User Apps (" + userCount + ")");

        lockInfos = infos;
        SystemAppsFragment systemFragment = SystemAppsFragment.newInstance(infos, sortAscending);
        UserAppsFragment userFragment = UserAppsFragment.newInstance(infos, sortAscending);
        tabFragments = new ArrayList<Fragment>();
        tabFragments.add(systemFragment);
        tabFragments.add(userFragment);
        // Titles and fragments are index-aligned, with position 0 for system and 1 for user; the
        // adapter takes its page count from the titles list.
        pagerAdapter = new AppsPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        // The native ad is requested only after the list arrives, so each call of onAppsLoaded
        // starts another ad load.
        AdLoader.Builder builder = new AdLoader.Builder(this, AdConfig.nativeAdId);
        builder.forNativeAd(new ApplicationNativeAdBinder(this,
                bottomAdContainer,
                this,
                topAdContainer));
        try {
            builder.remoteBuilder.setNativeAdOptions(new ns(4, false, -1, false, 1,
                    null, false, 0, 0, false, 0));
        } catch (RemoteException e) {
            ClientLogger.error("Failed to specify native ad options", e);
        }
        // As in the note screen, the second withAdListener follows the first, so if the builder
        // keeps one listener, only ClosedAdListener stays.
        builder.withAdListener(new DismissAdListener());
        builder.withAdListener(new ClosedAdListener());
        AdLoader adLoader = builder.build();
        AdRequest.Builder builder2 = new AdRequest.Builder();
        adLoader.loadAd(new AdRequest(builder2));
    }

    // Shows the interstitial ad on every third back press.
    @Override
    public final void onBackPressed() {
        // backPressCount is a static field of AdConfig, so the count outlives this activity:
        // presses that find 0 or 1 increment it, and the press that finds 2 resets it and shows
        // the interstitial if one is set.
        if (AdConfig.backPressCount == 2) {
            AdConfig.backPressCount = 0;
            super.onBackPressed();
            if (interstitialAd != null) {
                interstitialAd.show(this);
            }
        } else {
            AdConfig.backPressCount = AdConfig.backPressCount + 1;
            super.onBackPressed();
        }
        finish();
    }
    /**
     * Stays null until something outside this class assigns it; onBackPressed skips the show while
     * it is null.
     */
    public InterstitialAd interstitialAd;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application);
        ButterKnife.bind(this);

        topAdContainer = findViewById(R.id.frmlay);
        bottomAdContainer = findViewById(R.id.fm_bottom);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The interstitial starts loading at creation, so it has time to be ready by the time the
        // counted back press comes.
        InterstitialAd.load(this, AdConfig.interstitialAdId, adRequest, new ApplicationAdLoadListener(this));

        // The button's selected state mirrors sortAscending, which starts true.
        ibSort.setSelected(sortAscending);
        appLoader = new AppLoader(this, this);
        // Loading runs off the main thread; this activity is passed to AppLoader and implements
        // AppLoadListener, whose onAppsLoaded builds the tabs when the list arrives.
        appLoader.new LoadAppsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


        searchDialog = new AppsDialog(this);
        // Each use of the ServiceLauncher singleton sets its context first; the service starts
        // only when isServiceRunning reports false, and refresh runs in either case.
        ServiceLauncher launcher = ServiceLauncher.getInstance();
        launcher.context = this;
        if (!launcher.isServiceRunning()) {
            ServiceLauncher startLauncher = ServiceLauncher.getInstance();
            startLauncher.context = this;
            startLauncher.startService(LockService.class);
        }
        ServiceLauncher refreshLauncher = ServiceLauncher.getInstance();
        refreshLauncher.context = this;
        refreshLauncher.refresh();
        mEditSearch.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        searchDialog.setOnDismissListener(new ApplicationDismissListener(this));
        ibSort.setOnClickListener(new SortButtonClickListener(this));
        // Both callbacks write currentPage; during a drag, onPageScrolled reports the leftmost
        // visible page, so the value can briefly differ from the selected page.
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ApplicationActivity.this.currentPage = position;
            }

            @Override
            public final void onPageScrollStateChanged(int state) {

            }

            @Override
            public final void onPageSelected(int position) {
                ApplicationActivity.this.currentPage = position;
            }
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Taps on the search field open the search dialog, and the back icon goes through
        // onBackPressed so the ad counter counts it too.
        if (id != R.id.edit_search) {
            if (id == R.id.iv_back) {
                onBackPressed();
            }
        } else {
            searchDialog.show();
        }
    }

    /**
     * Flipped by SortButtonClickListener and passed to each fragment's newInstance whenever the
     * tabs are rebuilt.
     */
    public boolean sortAscending = true;
    public AppsDialog searchDialog;
    @BindView(R.id.ibSort)
    ImageButton ibSort;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.edit_search)
    TextView mEditSearch;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    /**
     * Keeps references to the caller's two lists rather than copies; getCount follows titles and
     * getItem indexes fragments, so both lists need the same length.
     */
    public final class AppsPagerAdapter extends FragmentStatePagerAdapter {
        public final List<Fragment> fragments;
        public final List<String> titles;

        public AppsPagerAdapter(FragmentManager fragmentManager, List fragments, List titles) {
            super(fragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public final Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public final int getCount() {
            return titles.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
