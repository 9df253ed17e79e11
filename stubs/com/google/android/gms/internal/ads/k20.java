package com.google.android.gms.internal.ads;

import nativead.NativeAdHolder;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad: c() is the headline, b() the body, g() the
 * call to action, f() the advertiser, i() the store and the field c the icon. The stand-in serves
 * no ads, so it never makes one. It is a NativeAdHolder and so an m4.b_2, the two names the code
 * keeps it under.
 */
public final class k20 extends NativeAdHolder {

    public final j20 c;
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
        this.c = icon;
    }

    public String c() {
        return headline;
    }

    public String b() {
        return body;
    }

    public String g() {
        return callToAction;
    }

    public String f() {
        return advertiser;
    }

    public String i() {
        return store;
    }

    /** Destroys the ad: nothing to release. */
    @Override
    public void a() {
    }
}
