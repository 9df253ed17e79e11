package loader;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback under a made-up name. */
public abstract class LoadCallback {

    public abstract void onError(LoadAdError error);

    public abstract void onSuccess(Object ad);
}
