package ads;

import com.google.android.gms.ads.LoadAdError;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.SettingActivity;
import i4.a_2;
import i4.b_2;

/**
 * Keeps the settings screen's interstitial, shown on some back presses, in step with its load.
 */
public final class SettingAdLoadCallback extends b_2 {
    public final SettingActivity activity;

    public SettingAdLoadCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void e(LoadAdError error) {
        activity.interstitialAd = null;
    }

    @Override
    public void f(Object ad) {
        activity.interstitialAd = (a_2) ad;
    }
}
