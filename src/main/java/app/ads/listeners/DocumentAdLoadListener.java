package app.ads.listeners;

import com.google.android.gms.ads.LoadAdError;
import i4.a_2;
import i4.b_2;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

/**
 * Keeps the document screen's ad field matching the latest load result.
 */
public final class DocumentAdLoadListener extends b_2 {

    public final DocumentActivity documentActivity;

    public DocumentAdLoadListener(DocumentActivity activity) {
        documentActivity = activity;
    }

    @Override
    public final void e(LoadAdError error) {
        // On failure the field is cleared so no old ad is shown.
        documentActivity.adManager = null;
    }

    @Override
    public final void f(Object adObj) {
        a_2 newAd = (a_2) adObj;
        documentActivity.adManager = newAd;
        // The callback is attached so the next ad can be loaded after this one.
        newAd.c(new DocumentAdCallback(this));
    }
}
