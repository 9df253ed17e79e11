package ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.AdConfig;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.PasscodeRecoveryActivity;

/**
 * Passcode Recovery Ad callback listener implementation class
 */
public final class PasscodeRecoveryAdCallback extends FullScreenContentCallback {
    /**
     * The load callback that registered this callback
     */
    public final PasscodeRecoveryLoadCallback owner;

    /**
     * Keeps the load callback so a dismissal can reload for the same activity.
     */
    public PasscodeRecoveryAdCallback(PasscodeRecoveryLoadCallback owner) {
        super(1);
        // Store the owner reference
        this.owner = owner;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Load the next interstitial ad
        PasscodeRecoveryActivity activity = owner.activity;

        // Each dismissal starts a new load with a new callback, so an interstitial is ready for
        // the next show.
        InterstitialAd.load(activity, AdConfig.interstitialUnitId, new AdRequest(new AdRequest.Builder()), new PasscodeRecoveryLoadCallback(activity));
    }

    /**
     * Nothing to do when the ad is shown.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
