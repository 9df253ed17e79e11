package ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.PasscodeRecoveryActivity;

/**
 * Passcode Recovery Load Callback implementation class
 */
public final class PasscodeRecoveryLoadCallback extends InterstitialAdLoadCallback {

    /**
     * Activity that holds the current interstitial.
     */
    public final PasscodeRecoveryActivity activity;

    /**
     * Creates a new - PasscodeRecoveryLoadCallback instance
     */
    public PasscodeRecoveryLoadCallback(PasscodeRecoveryActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Clear the field so callers see that no ad is ready.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Just set the interstitial to null
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object var) {
        // The SDK passes the loaded ad as an Object; here it is always an InterstitialAd.
        InterstitialAd interstitial = (InterstitialAd) var;
        // Set the interstitial ad instance
        activity.interstitialAd = interstitial;
        // Register the full-screen content callback
        interstitial.setFullScreenContentCallback(new PasscodeRecoveryAdCallback(this));
    }
}
