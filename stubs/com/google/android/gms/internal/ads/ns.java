package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.VideoOptionsParcel;

/**
 * Stand-in for the Google Mobile Ads SDK's NativeAdOptionsParcel, the native ad options the code
 * passes by position. No ad is loaded, so it keeps none of them.
 */
public final class ns {

    public ns(int a, boolean b, int c, boolean d, int e, VideoOptionsParcel f, boolean g, int h,
            int i, boolean j, int k) {
    }
}
