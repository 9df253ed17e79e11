/*
 * Renders a loaded native ad into the document screen's ad container. The ad is saved on the
 * activity and the ad area is made visible. A small ad layout is inflated and its asset views are
 * registered and filled from the ad, with absent fields hidden. The ad is then bound, and the view
 * replaces whatever the container held.
 */
package app.ads.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.j20;
import com.google.android.gms.internal.ads.k20;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

public final class DocumentNativeAdBinder implements OnNativeAdLoadedListener {

    public final DocumentActivity documentActivity;
    public final LinearLayout adLayout;
    public final Activity hostActivity;
    public final FrameLayout adContainer;

    public DocumentNativeAdBinder(DocumentActivity documentActivity, LinearLayout adLayout, Activity hostActivity, FrameLayout adContainer) {
        this.documentActivity = documentActivity;
        this.adLayout = adLayout;
        this.hostActivity = hostActivity;
        this.adContainer = adContainer;
    }

    @Override
    public void onNativeAdLoaded(k20 nativeAd) {
        // Keeping the ad on the activity holds a reference to it beyond this callback.
        documentActivity.nativeAd = nativeAd;
        adLayout.setVisibility(View.VISIBLE);
        // There is no parent at inflation; the view joins the container only after it is fully
        // populated.
        NativeAdView nativeAdView = (NativeAdView) hostActivity.getLayoutInflater().inflate(R.layout.google_small_native_ad, null);
        // Each setter records the asset view that the matching getter below returns, so these
        // calls must come before the text is filled in.
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Body and call to action use INVISIBLE, which keeps their space, while icon, advertiser
        // and store use GONE, which removes it.
        if (nativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        j20 icon = nativeAd.icon;
        if (icon == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(icon.drawable);
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
        }
        // Binding happens after all asset views hold their content.
        nativeAdView.setNativeAd(nativeAd);
        FrameLayout frameLayout = adContainer;
        // Removing old children first ensures that repeated loads show only the newest ad.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
}
