package adload;

import com.google.android.gms.internal.ads.k20;

import m4.b_2;

/** Holds the made-up name of the Google Mobile Ads SDK's NativeAd.OnNativeAdLoadedListener. */
public final class NativeLoader {

    private NativeLoader() {
    }

    /**
     * Stand-in for NativeAd.OnNativeAdLoadedListener under a made-up name: onLoaded() gets the
     * loaded ad. It is an m4.b_2.c_2, so the ad loaders take it.
     */
    public interface OnLoadedListener extends b_2.c_2 {

        void onLoaded(k20 nativeAd);

        @Override
        default void a(k20 nativeAd) {
            onLoaded(nativeAd);
        }
    }
}
