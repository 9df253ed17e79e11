/*
 * Handles the result of one interstitial ad load for an AudioActivity. A failed load clears the
 * activity's interstitialAd. A successful load stores the ad there and attaches an AudioAdCallback
 * that reaches back to this same activity.
 */
package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

public final class AudioLoadCallback extends InterstitialAdLoadCallback {

    public final AudioActivity activity;

    public AudioLoadCallback(AudioActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field leaves the activity holding no earlier ad after a failure.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        // Any result that is not an InterstitialAd throws ClassCastException.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        AudioActivity activity = this.activity;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AudioAdCallback(this));
    }
}
