package interstitial;

import w3.k_2;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback under a made-up name. */
public abstract class InterstitialLoadCallback {

    public abstract void onFailed(k_2 error);

    public abstract void onLoaded(Object ad);
}
