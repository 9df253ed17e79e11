package com.google.android.gms.internal.ads;

import d4.s3_2;

/**
 * Stand-in for the Google Mobile Ads SDK's NativeAdOptionsParcel, the native ad options the code
 * passes by position. No ad is loaded, so it keeps none of them.
 */
public final class ns {

    public ns(int a, boolean b, int c, boolean d, int e, s3_2 f, boolean g, int h, int i,
            boolean j, int k) {
    }
}
