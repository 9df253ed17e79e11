package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.IAdLoaderBuilder;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder: serves no ads. The listeners
 * the code registers have no failure callback, so a load ends in nothing.
 */
public final class AdLoader {

    private AdLoader() {
    }

    /** Loads an ad for the request: there is none. */
    public void loadAd(AdRequest request) {
    }

    /** The AdLoader's Builder. */
    public static final class Builder {

        /** The remote builder that native ad options go through. No ad is loaded, so it keeps none. */
        public final IAdLoaderBuilder remoteBuilder = options -> {
        };

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader();
        }
    }
}
