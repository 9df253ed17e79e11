package loader;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import display.ContentCallback;
import w3.k_2;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAd under a made-up name: serves no ads. */
public final class LoadedAd {

    /** No interstitial is ever made: every load fails. */
    private LoadedAd() {
    }

    /** Loads an interstitial: there is none, so the load ends in the callback's failure, no fill. */
    public static void load(Context context, String adUnitId, AdRequest request,
            LoadCallback callback) {
        callback.onError(k_2.noFill());
    }

    public void setContentCallback(ContentCallback callback) {
    }
}
