package app.ads.listeners;

import callback.CompletionListener;

/**
 * The completion signal is ignored. Nothing here reacts to it.
 */
public final class AdsInitListener implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
