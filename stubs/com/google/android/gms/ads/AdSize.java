package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's AdSize, with the anchored adaptive banner size for a
 * width in dp.
 */
public final class AdSize {

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The banner size for the given width: the standard banner's 320:50 shape, at least 50 and at
     * most 90 dp high.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context,
            int width) {
        // Context ignored; the SDK measures the screen.
        int height = Math.round(width * 50f / 320f);
        return new AdSize(width, Math.min(90, Math.max(50, height)));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }
}
