/*
 * Keeps an interstitial cycling for the application screen. On dismissal it builds a fresh request
 * and loads another ad with a new ApplicationAdLoadListener. That listener stores the result on
 * the activity and attaches a new callback of this type, so load, show and reload repeat.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;
import config.AdConfig;

/**
 * Callback for the application screen's interstitial; when it is dismissed it starts loading the next ad.
 */
public final class ApplicationAdCallback extends FullScreenContentCallback {

    public final ApplicationAdLoadListener owner;

    public ApplicationAdCallback(ApplicationAdLoadListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The activity is reached through the owning load listener; this callback holds no
        // activity reference of its own.
        ApplicationActivity appActivity = owner.appActivity;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAd.load(appActivity, AdConfig.interstitialAdUnitId, adRequest, new ApplicationAdLoadListener(appActivity));
    }
}
