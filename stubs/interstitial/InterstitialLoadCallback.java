package interstitial;

import i4.b_2;
import w3.k_2;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback under a made-up name; it is
 * one of the SDK's own i4.b_2, whose e() and f() it hands on.
 */
public abstract class InterstitialLoadCallback extends b_2 {

    public abstract void onFailed(k_2 error);

    public abstract void onLoaded(Object ad);

    @Override
    public final void e(k_2 error) {
        onFailed(error);
    }

    @Override
    public final void f(Object ad) {
        onLoaded(ad);
    }
}
