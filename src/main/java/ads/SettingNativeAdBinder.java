/*
 * Binds each loaded native ad into the settings screen. It inflates the small native ad layout,
 * fills only its headline, replaces whatever is in SettingActivity.adPlaceholder and reveals the
 * bottom ad area. Unlike the home binder, it stores no reference to the ad.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.k20;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.SettingActivity;

/**
 * Shows a loaded native ad in the settings screen's ad card.
 */
public final class SettingNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final SettingActivity activity;

    public SettingNativeAdBinder(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(k20 nativeAd) {
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native_ad, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Called after the headline view is registered, so the ad view knows which child holds the
        // headline.
        adView.setNativeAd(nativeAd);
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
        activity.findViewById(R.id.rl_ads_bottom).setVisibility(View.VISIBLE);
    }
}
