package app.ads.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Completion callback whose body is empty. Calling it changes nothing.
 */
public final class NoOpCallbackTwo implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete() {
    }
}
