/*
 * Stores the outcome of an interstitial load on the home screen in HomeActivity.interstitialAd. A
 * loaded ad is written there, and a failure clears the field, so an earlier ad is not kept after a
 * failed load.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;

/**
 * Keeps the home screen's interstitial, shown on some taps, in step with its load.
 */
public final class HomeAdLoadCallback extends InterstitialAdLoadCallback {
    public final HomeActivity homeActivity;

    public HomeAdLoadCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        homeActivity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast assumes the loader delivers an InterstitialAd.
        homeActivity.interstitialAd = (InterstitialAd) ad;
    }
}
