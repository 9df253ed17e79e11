package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback. The code's callbacks are
 * made with an int argument, which the stand-in takes and uses for nothing.
 */
public abstract class FullScreenContentCallback {

    public FullScreenContentCallback(int variant) {
    }

    /**
     * The SDK's methods have empty defaults; here they are abstract.
     */
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdShowedFullScreenContent();
}
