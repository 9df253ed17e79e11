package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad, its implementation of NativeAd, with the
 * icon image in a field. The stand-in serves no ads, so it never makes one.
 */
public final class k20 extends NativeAd {

    public final j20 icon;
    private final String headline;
    private final String body;
    private final String callToAction;
    private final String advertiser;
    private final String store;

    public k20(String headline, String body, String callToAction, String advertiser, String store,
            j20 icon) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.store = store;
        this.icon = icon;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getBody() {
        return body;
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    @Override
    public String getAdvertiser() {
        return advertiser;
    }

    @Override
    public String getStore() {
        return store;
    }

    /** Destroys the ad: nothing to release. */
    @Override
    public void destroy() {
    }
}
