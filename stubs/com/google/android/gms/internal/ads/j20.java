package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads SDK's native ad image (NativeAd.Image), with its drawable. */
public final class j20 {

    public final Drawable drawable;

    public j20(Drawable drawable) {
        this.drawable = drawable;
    }
}
