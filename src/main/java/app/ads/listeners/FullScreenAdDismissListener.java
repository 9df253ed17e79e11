package app.ads.listeners;

import w3.d_2;

/**
 * Ad listener whose d callback does nothing.
 */
public final class FullScreenAdDismissListener extends d_2 {

    @Override
    public void d() {}
}
