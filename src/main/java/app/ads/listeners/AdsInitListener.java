/*
 * Receives the ads SDK initialization-complete callback and does nothing with it.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
