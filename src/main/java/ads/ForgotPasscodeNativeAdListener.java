/*
 * Renders each loaded native ad for ForgotPasscodeActivity. Any ad already kept in that activity's
 * nativeAd field is destroyed, and the new one is stored there. The google_small_native_ad layout
 * is inflated, its asset views are registered and filled from the ad, and any asset the ad lacks
 * is hidden. The finished view then replaces the frame's contents.
 */
package ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.j20;
import com.google.android.gms.internal.ads.k20;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.ForgotPasscodeActivity;

public final class ForgotPasscodeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

    /**
     * Made visible when an ad arrives; this listener never hides it.
     */
    public final LinearLayout adLayout;
    /**
     * Source of the LayoutInflater; supplied separately from forgotPasscodeActivity.
     */
    public final Activity activity;
    /**
     * Holds exactly one rendered ad view after each load, since it is cleared first.
     */
    public final FrameLayout adFrame;
    /**
     * Its nativeAd field carries the current ad from one load to the next so the older one can be
     * destroyed.
     */
    public final ForgotPasscodeActivity forgotPasscodeActivity;

    public ForgotPasscodeNativeAdListener(ForgotPasscodeActivity forgotPasscodeActivity, LinearLayout adLayout, Activity activity, FrameLayout adFrame) {
        this.forgotPasscodeActivity = forgotPasscodeActivity;
        this.adLayout = adLayout;
        this.activity = activity;
        this.adFrame = adFrame;
    }

    @Override
    public final void onNativeAdLoaded(k20 nativeAd) {
        // The ad that a reload replaces is destroyed first.
        if (forgotPasscodeActivity.nativeAd != null) {
            forgotPasscodeActivity.nativeAd.destroy();
        }
        forgotPasscodeActivity.nativeAd = nativeAd;

        // Show the ad layout
        adLayout.setVisibility(View.VISIBLE);

        // Initialise the current activity layout inflater instance
        LayoutInflater inflater = activity.getLayoutInflater();
        // No parent is given, so the view stays detached until the frame adds it at the end.
        NativeAdView adView = (NativeAdView) inflater
                .inflate(R.layout.google_small_native_ad, null);

        // All six ids must exist in the layout, because the getter calls below dereference these
        // views directly.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        adView.setStoreView(adView.findViewById(R.id.ad_store));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());

        // Body and call to action use INVISIBLE when absent, so their space stays reserved. Icon,
        // advertiser and store use GONE and collapse.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        j20 icon = nativeAd.icon;

        // A null icon removes the image view from the layout; otherwise its drawable fills the
        // view.
        if (icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(icon.drawable);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
            adView.getStoreView().setVisibility(View.VISIBLE);
        }

        // The ad is attached only after every asset view holds its final content.
        adView.setNativeAd(nativeAd);

        // Replace the content of the ad frame with the ad view
        ViewGroup adViewGroup = adFrame;
        // Removing old children stops repeated loads from stacking ad views in the frame.
        adViewGroup.removeAllViews();

        adViewGroup.addView(adView);
    }

}
