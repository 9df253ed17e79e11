/*
 * Receives the outcome of an interstitial load for the application screen and writes it into the
 * activity's interstitialAd field. A failure sets the field to null, so the screen keeps no
 * earlier ad.
 */
package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;

public final class ApplicationAdLoadListener extends InterstitialAdLoadCallback {

    public final ApplicationActivity appActivity;

    public ApplicationAdLoadListener(ApplicationActivity activity) {
        appActivity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        appActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object adObj) {
        InterstitialAd newAd = (InterstitialAd) adObj;
        appActivity.interstitialAd = newAd;
        // The attached callback starts the next load after this ad is dismissed, which closes the
        // cycle.
        newAd.setFullScreenContentCallback(new ApplicationAdCallback(this));
    }
}
