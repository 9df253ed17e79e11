package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import i4.a_2;
import i4.b_2;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.ApplicationActivity;

/**
 * Keeps the application screen's interstitial field matching the latest load result.
 */
public final class ApplicationAdLoadListener extends b_2 {

    public final ApplicationActivity appActivity;

    public ApplicationAdLoadListener(ApplicationActivity activity) {
        appActivity = activity;
    }

    @Override
    public final void e(LoadAdError error) {
        // On failure the field is cleared so no old ad is shown.
        appActivity.interstitialAd = null;
    }

    @Override
    public final void f(Object adObj) {
        a_2 newAd = (a_2) adObj;
        appActivity.interstitialAd = newAd;
        // The callback is attached so the next ad can be loaded after this one.
        newAd.c(new ApplicationAdCallback(this));
    }
}
