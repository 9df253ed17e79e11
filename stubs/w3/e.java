package w3;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import d4.AdLoaderDelegate;

/**
 * Stand-in for the Google Mobile Ads SDK's AdLoader (a() loads) and its Builder (a_2): serves no
 * ads. The listeners the code registers have no failure callback, so a load ends in nothing.
 */
public final class e {

    private e() {
    }

    /** Loads an ad for the request: there is none. */
    public void a(AdRequest request) {
    }

    /** The AdLoader's Builder: b() sets the native ad listener, c() the ad listener, a() builds. */
    public static final class a_2 {

        /** The remote builder that native ad options go through. */
        public final AdLoaderDelegate b = new AdLoaderDelegate();

        public a_2(Context context, String adUnitId) {
        }

        public a_2 b(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public a_2 c(AdListener listener) {
            return this;
        }

        public e a() {
            return new e();
        }
    }
}
