/*
 * An AdListener that overrides onAdClosed with an empty body; all other callbacks keep their
 * defaults.
 */
package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

public final class DocumentAdClosedListener extends AdListener {

    @Override
    public void onAdClosed() {}
}
