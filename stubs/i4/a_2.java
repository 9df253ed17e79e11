package i4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import d2.c_2;
import interstitial.InterstitialHelper;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd: serves no ads. b() loads, c() sets the
 * full-screen content callback, e() shows.
 */
public class a_2 extends InterstitialHelper {

    /** No interstitial is ever made: every load fails. */
    protected a_2() {
    }

    /** Loads an interstitial: there is none, so the load ends in the callback's failure, no fill. */
    public static void b(Context context, String adUnitId, AdRequest request, b_2 callback) {
        callback.e(LoadAdError.noFill());
    }

    public void c(c_2 callback) {
    }

    public void e(Activity activity) {
    }
}
