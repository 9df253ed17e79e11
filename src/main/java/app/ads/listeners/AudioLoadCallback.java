package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import loader.LoadCallback;
import loader.LoadedAd;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

/**
 * Stores the loaded interstitial on the activity and attaches the callback that requests the next
 * one.
 */
public final class AudioLoadCallback extends LoadCallback {

    public final AudioActivity activity;

    public AudioLoadCallback(AudioActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onError(LoadAdError loadAdError) {
        // A failed load clears the field, leaving no ad until a later load succeeds.
        this.activity.interstitialAd = null;
    }

    @Override
    public final void onSuccess(Object obj) {
        // Any result that is not a LoadedAd throws ClassCastException.
        LoadedAd interstitialAd = (LoadedAd) obj;
        AudioActivity activity = this.activity;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setContentCallback(new AudioTypefaceCallback(this));
    }
}
