package app.ads.listeners;

import callback.CompletionListener;

/**
 * Completion callback with an empty body. Invoking it has no effect.
 */
public final class NoOpCallback implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
