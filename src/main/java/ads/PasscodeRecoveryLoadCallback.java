package ads;

import com.google.android.gms.ads.LoadAdError;
import interstitial.Interstitial;
import interstitial.InterstitialLoadCallback;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.PasscodeRecoveryActivity;

/**
 * Passcode Recovery Load Callback implementation class
 */
public final class PasscodeRecoveryLoadCallback extends InterstitialLoadCallback {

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
    public final void onFailed(LoadAdError error) {
        // Just set the interstitial to null
        activity.interstitialAd = null;
    }

    @Override
    public final void onLoaded(Object var) {
        // The SDK passes the loaded ad as an Object; here it is always an Interstitial.
        Interstitial interstitial = (Interstitial) var;
        // Set the interstitial ad instance
        activity.interstitialAd = interstitial;
        // Register the full-screen content callback
        interstitial.setContentCallback(new PasscodeRecoveryAdCallback(this));
    }
}
