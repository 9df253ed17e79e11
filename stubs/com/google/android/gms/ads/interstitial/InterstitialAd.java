package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAd: serves no ads. */
public abstract class InterstitialAd {

    /** No interstitial is ever made: every load fails. */
    protected InterstitialAd() {
    }

    /** Loads an interstitial: there is none, so the load ends in the callback's failure, no fill. */
    public static void load(Context context, String adUnitId, AdRequest request,
            InterstitialAdLoadCallback callback) {
        // Fails synchronously; the SDK calls back later.
        callback.onAdFailedToLoad(LoadAdError.noFill());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public void show(Activity activity) {
    }
}
