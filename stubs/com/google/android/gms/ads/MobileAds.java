package com.google.android.gms.ads;

import android.content.Context;

import b4.b_2;

/** Stand-in for the Google Mobile Ads SDK's MobileAds: a() initializes, which here is at once complete. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void a(Context context, b_2 listener) {
        listener.a();
    }
}
