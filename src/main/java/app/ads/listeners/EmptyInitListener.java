/*
 * An ads SDK initialization listener that takes no action when initialization completes.
 */
package app.ads.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class EmptyInitListener implements OnInitializationCompleteListener {

    @Override
    public void onInitializationComplete() {}
}
