package interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import adflow.ShowCallback;
import i4.a_2;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd under a made-up name: serves no ads. It
 * is one of the SDK's own i4.a_2.
 */
public final class Interstitial extends a_2 {

    /** No interstitial is ever made: every load fails. */
    private Interstitial() {
    }

    /** Loads an interstitial: there is none, so the load ends in the callback's failure, no fill. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialLoadCallback callback) {
        callback.onFailed(LoadAdError.noFill());
    }

    public void setContentCallback(ShowCallback callback) {
    }
}
