package i4;

import w3.k_2;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: e() is the failure, f()
 * gets the loaded ad.
 */
public abstract class b_2 {

    public abstract void e(k_2 error);

    public abstract void f(Object ad);
}
