package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAd under a made-up name: serves no ads. */
public final class InterstitialAdManager {

    /** No interstitial is ever made: every load fails. */
    private InterstitialAdManager() {
    }

    /** Loads an interstitial: there is none, so the load ends in the callback's failure, no fill. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialLoadCallback callback) {
        callback.onFailed(LoadAdError.noFill());
    }

    public void show(Activity activity) {
    }
}
