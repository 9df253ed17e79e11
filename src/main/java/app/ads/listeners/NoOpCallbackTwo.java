package app.ads.listeners;

import callback.CompletionListener;

/**
 * Completion callback whose body is empty. Calling it changes nothing.
 */
public final class NoOpCallbackTwo implements CompletionListener {
    @Override
    public final void onComplete() {
    }
}
