package loader;

import w3.k_2;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback under a made-up name. */
public abstract class LoadCallback {

    public abstract void onError(k_2 error);

    public abstract void onSuccess(Object ad);
}
