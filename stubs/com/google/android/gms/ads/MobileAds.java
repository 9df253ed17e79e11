package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the Google Mobile Ads SDK's MobileAds: initialize() is at once complete and calls
 * its listener.
 */
public final class MobileAds {

    private MobileAds() {
    }

    /**
     * Calls the listener at once, unlike the SDK, which calls back later.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
