/*
 * Keeps an interstitial cycling for the document screen. After each dismissal it requests a new ad
 * through a fresh DocumentAdLoadListener. On success, that listener stores the ad on the activity
 * and attaches another callback of this type.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import config.AdConfig;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

/**
 * Callback for the document screen's interstitial; when it is dismissed it starts loading the next ad.
 */
public final class DocumentAdCallback extends FullScreenContentCallback {

    public final DocumentAdLoadListener owner;

    public DocumentAdCallback(DocumentAdLoadListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The document activity is taken from the owning load listener rather than held here.
        DocumentActivity documentActivity = owner.documentActivity;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        InterstitialAd.load(documentActivity, AdConfig.interstitialAdUnitId, adRequest, new DocumentAdLoadListener(documentActivity));
    }
}
