/*
 * Ads SDK initialization-complete listener with an empty body, so completion triggers nothing.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
