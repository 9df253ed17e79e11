package interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import i4.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd under a made-up name: serves no ads. The
 * SDK's own name for it, i4.a_2, is one of these.
 */
public class InterstitialHelper {

    /** No interstitial is ever made: every load fails. */
    protected InterstitialHelper() {
    }

    /** Loads an interstitial: there is none, so the load ends in the callback's failure, no fill. */
    public static void load(Context context, String adUnitId, AdRequest request, b_2 callback) {
        callback.e(LoadAdError.noFill());
    }

    public void show(Activity activity) {
    }
}
