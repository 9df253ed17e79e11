package app.ads.listeners;

import com.google.android.gms.ads.AdRequest;
import config.AdConfig;
import display.ContentCallback;
import loader.LoadedAd;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

/**
 * Content callback attached to each loaded ad. When onStart fires, it starts the next load, so the
 * activity keeps receiving ads.
 */
public final class AudioTypefaceCallback extends ContentCallback {

    public final AudioLoadCallback owner;

    public AudioTypefaceCallback(AudioLoadCallback owner) {
        super(1);
        this.owner = owner;
    }

    // Requests a fresh ad for the activity.
    @Override
    public final void onStart() {
        AudioActivity activity = this.owner.activity;
        activity.getClass();
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);
        // The new AudioLoadCallback stores its result on the same activity, which chains one load
        // after another.
        LoadedAd.load(activity, AdConfig.interstitialId, request, new AudioLoadCallback(activity));
    }

    /**
     * Stopping needs no cleanup here.
     */
    @Override
    public final void onStop() {
    }
}
