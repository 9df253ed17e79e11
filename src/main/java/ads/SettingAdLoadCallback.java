package ads;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.SettingActivity;
import i4.a_2;
import i4.b_2;
import w3.k_2;

/**
 * Keeps the settings screen's interstitial, shown on some back presses, in step with its load.
 */
public final class SettingAdLoadCallback extends b_2 {
    public final SettingActivity activity;

    public SettingAdLoadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(k_2 error) {
        activity.interstitialAd = null;
    }

    @Override
    public void f(Object ad) {
        activity.interstitialAd = (a_2) ad;
    }
}
