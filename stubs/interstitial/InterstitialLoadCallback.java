package interstitial;

import com.google.android.gms.ads.LoadAdError;
import i4.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback under a made-up name; it is
 * one of the SDK's own i4.b_2, whose e() and f() it hands on.
 */
public abstract class InterstitialLoadCallback extends b_2 {

    public abstract void onFailed(LoadAdError error);

    public abstract void onLoaded(Object ad);

    @Override
    public final void e(LoadAdError error) {
        onFailed(error);
    }

    @Override
    public final void f(Object ad) {
        onLoaded(ad);
    }
}
