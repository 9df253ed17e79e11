package app.ads.listeners;

import com.google.android.gms.ads.AdRequest;
import d2.c_2;
import config.AdConfig;
import i4.a_2;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

/**
 * Callback for the document screen's interstitial; when h fires it starts loading the next ad.
 */
public final class DocumentAdCallback extends c_2 {

    public final DocumentAdLoadListener owner;

    public DocumentAdCallback(DocumentAdLoadListener owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public void i() {
    }

    @Override
    public void h() {
        DocumentActivity documentActivity = owner.documentActivity;
        // Fails here with a NullPointerException if the owner holds no activity.
        documentActivity.getClass();
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(requestBuilder);
        // The new request gets its own load listener, which stores the result on the same
        // activity.
        a_2.b(documentActivity, AdConfig.interstitialAdUnitId, adRequest, new DocumentAdLoadListener(documentActivity));
    }
}
