package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener. The code overrides only onAdClosed() and
 * onAdImpression(); since the stand-in serves no ads, nothing calls them.
 */
public abstract class AdListener {

    /** Called when the ad is closed. */
    public void onAdClosed() {
    }

    /** Called when an impression is recorded for the ad. */
    public void onAdImpression() {
    }
}
