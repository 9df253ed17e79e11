package app.ads.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.AdConfig;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

/**
 * Content callback attached to each loaded ad. On dismissal it starts the next load, so the
 * activity keeps receiving ads.
 */
public final class AudioAdCallback extends FullScreenContentCallback {

    /**
     * The load callback whose activity receives the next ad.
     */
    public final AudioLoadCallback owner;

    public AudioAdCallback(AudioLoadCallback owner) {
        super(1);
        this.owner = owner;
    }

    // Requests a fresh ad for the activity.
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The chain continues only while each loaded ad is shown and dismissed; an ad that is
        // never dismissed starts no new load.
        AudioActivity activity = this.owner.activity;
        AdRequest.Builder builder = new AdRequest.Builder();
        // A plain request, built anew for every load.
        AdRequest request = new AdRequest(builder);
        // The new AudioLoadCallback stores its result on the same activity, which chains one load
        // after another.
        InterstitialAd.load(activity, AdConfig.interstitialId, request, new AudioLoadCallback(activity));
    }

    /**
     * Showing needs no cleanup here.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
