package app.ads.listeners;

import b4.b_2;

/**
 * Callback with an empty body, so the notification it receives is ignored.
 */
public final class SilentAdCallback implements b_2 {

    @Override
    public void a() {}
}
