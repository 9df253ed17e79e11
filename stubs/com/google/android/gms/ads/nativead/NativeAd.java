package com.google.android.gms.ads.nativead;

import com.google.android.gms.internal.ads.k20;

/**
 * Stand-in for the Google Mobile Ads SDK's NativeAd: the assets the code reads and destroy(). The
 * stand-in serves no ads, so none is ever made.
 */
public abstract class NativeAd {

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    public abstract String getStore();

    public abstract void destroy();

    /**
     * Stand-in for NativeAd.OnNativeAdLoadedListener: onNativeAdLoaded() gets the loaded ad, as the
     * SDK's own implementation class (k20), whose icon the code reads.
     */
    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(k20 nativeAd);
    }
}
