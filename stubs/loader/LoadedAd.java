package loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import display.ContentCallback;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAd under a made-up name: serves no ads. */
public final class LoadedAd {

    /** No interstitial is ever made: every load fails. */
    private LoadedAd() {
    }

    /** Loads an interstitial: there is none, so the load ends in the callback's failure, no fill. */
    public static void load(Context context, String adUnitId, AdRequest request,
            LoadCallback callback) {
        callback.onError(LoadAdError.noFill());
    }

    public void setContentCallback(ContentCallback callback) {
    }
}
