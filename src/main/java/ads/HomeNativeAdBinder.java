/*
 * Receives each loaded native ad for the home screen and records it in HomeActivity.nativeAd. It
 * then inflates the small native ad layout, binds only the headline, swaps the result into the
 * given frame and makes the surrounding layout visible. The activity field is used only for its
 * layout inflater, while homeActivity holds the ad.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.k20;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;

/**
 * Shows a loaded native ad at the bottom of the vault's home screen.
 */
public final class HomeNativeAdBinder implements NativeAd.OnNativeAdLoadedListener {
    public final HomeActivity homeActivity;
    public final LinearLayout adLayout;
    public final Activity activity;
    public final FrameLayout adFrame;

    public HomeNativeAdBinder(HomeActivity homeActivity, LinearLayout adLayout, Activity activity, FrameLayout adFrame) {
        this.homeActivity = homeActivity;
        this.adLayout = adLayout;
        this.activity = activity;
        this.adFrame = adFrame;
    }

    @Override
    public void onNativeAdLoaded(k20 nativeAd) {
        // The ad that a reload replaces is destroyed first.
        if (homeActivity.nativeAd != null) {
            homeActivity.nativeAd.destroy();
        }
        homeActivity.nativeAd = nativeAd;
        adLayout.setVisibility(View.VISIBLE);
        // Inflated without a parent, so the root's layout_ attributes are dropped and the frame's
        // default layout params apply on addView.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.google_small_native_ad, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        adView.setNativeAd(nativeAd);
        // Clearing first keeps at most one ad view in the frame across reloads.
        adFrame.removeAllViews();
        adFrame.addView(adView);
    }
}
