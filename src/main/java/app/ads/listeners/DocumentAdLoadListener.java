/*
 * Stores the result of an interstitial load in the document screen's interstitialAd field. On
 * failure it sets the field to null, so no earlier ad remains there.
 */
package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

public final class DocumentAdLoadListener extends InterstitialAdLoadCallback {

    public final DocumentActivity documentActivity;

    public DocumentAdLoadListener(DocumentActivity activity) {
        documentActivity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        documentActivity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object adObj) {
        InterstitialAd newAd = (InterstitialAd) adObj;
        documentActivity.interstitialAd = newAd;
        // Attaching this callback is what triggers the next load once the user dismisses the ad.
        newAd.setFullScreenContentCallback(new DocumentAdCallback(this));
    }
}
