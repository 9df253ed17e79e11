package nativead;

import m4.b_2;

/**
 * Stand-in for the Google Mobile Ads SDK's NativeAd under a made-up name, with destroy(). It is an
 * m4.b_2, and the SDK's native ad (k20) is one of these.
 */
public abstract class NativeAdHolder extends b_2 {

    public void destroy() {
        a();
    }
}
