package m4;

import com.google.android.gms.internal.ads.k20;

/** Stand-in for the Google Mobile Ads SDK's NativeAd (a() destroys it). */
public abstract class b_2 {

    public abstract void a();

    /** Stand-in for NativeAd.OnNativeAdLoadedListener: a() gets the loaded ad. */
    public interface c_2 {

        void a(k20 nativeAd);
    }
}
