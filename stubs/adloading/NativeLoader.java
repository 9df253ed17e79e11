package adloading;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import d4.AdLoaderDelegate;

/**
 * Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder, under a made-up name: serves
 * no ads. The listeners the code registers have no failure callback, so a load ends in nothing.
 */
public final class NativeLoader {

    private NativeLoader() {
    }

    /** Loads an ad for the request: there is none. */
    public void load(AdRequest request) {
    }

    /** The AdLoader's Builder. */
    public static final class Builder {

        /** The remote builder that native ad options go through. */
        public final AdLoaderDelegate loaderService = new AdLoaderDelegate();

        public Builder(Context context, String adUnitId) {
        }

        public Builder setNativeAdListener(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withListener(AdListener listener) {
            return this;
        }

        public NativeLoader build() {
            return new NativeLoader();
        }
    }
}
