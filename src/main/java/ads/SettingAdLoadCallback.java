/*
 * Records the result of an interstitial load on the settings screen in
 * SettingActivity.interstitialAd: the loaded ad on success, null on failure. A failed reload
 * therefore drops any earlier ad.
 */
package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.SettingActivity;

/**
 * Keeps the settings screen's interstitial, shown on some back presses, in step with its load.
 */
public final class SettingAdLoadCallback extends InterstitialAdLoadCallback {
    public final SettingActivity activity;

    public SettingAdLoadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(Object ad) {
        // The cast assumes an InterstitialAd is delivered.
        activity.interstitialAd = (InterstitialAd) ad;
    }
}
