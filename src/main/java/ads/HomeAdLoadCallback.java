package ads;

import com.google.android.gms.ads.LoadAdError;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;
import interstitial.InterstitialAdManager;
import interstitial.InterstitialLoadCallback;

/**
 * Keeps the home screen's interstitial, shown on some taps, in step with its load.
 */
public final class HomeAdLoadCallback extends InterstitialLoadCallback {
    public final HomeActivity homeActivity;

    public HomeAdLoadCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onFailed(LoadAdError error) {
        homeActivity.adManager = null;
    }

    @Override
    public void onLoaded(Object ad) {
        homeActivity.adManager = (InterstitialAdManager) ad;
    }
}
