package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads SDK's native ad image (NativeAd.Image): b is its drawable. */
public final class j20 {

    public final Drawable b;

    public j20(Drawable b) {
        this.b = b;
    }
}
