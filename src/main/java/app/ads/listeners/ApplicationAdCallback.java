package app.ads.listeners;

import com.google.android.gms.ads.AdRequest;
import d2.c_2;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;
import config.AdConfig;
import i4.a_2;

/**
 * Callback for the application screen's interstitial; when h fires it starts loading the next ad.
 */
public final class ApplicationAdCallback extends c_2 {

    public final ApplicationAdLoadListener owner;

    public ApplicationAdCallback(ApplicationAdLoadListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void i() {
    }

    /**
     * The new request gets its own load listener, which stores the result on the same activity.
     */
    @Override
    public void h() {
        ApplicationActivity appActivity = owner.appActivity;
        // Fails here with a NullPointerException if the owner holds no activity.
        appActivity.getClass();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        a_2.b(appActivity, AdConfig.interstitialAdUnitId, adRequest, new ApplicationAdLoadListener(appActivity));
    }
}
