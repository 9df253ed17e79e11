package i4;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback: e() is the failure, f()
 * gets the loaded ad.
 */
public abstract class b_2 {

    public abstract void e(LoadAdError error);

    public abstract void f(Object ad);
}
