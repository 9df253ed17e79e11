package adsdk;

import w3.d_2;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener under a made-up name, with the impression
 * callback; it is a w3.d_2, so the ad loaders take it. The stand-in serves no ads, so nothing
 * calls it.
 */
public abstract class ContentCallback extends d_2 {

    public void onImpression() {
    }
}
