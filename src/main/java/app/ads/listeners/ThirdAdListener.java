package app.ads.listeners;

import w3.d_2;

/**
 * Ad listener subclass that adds no behaviour.
 */
public final class ThirdAdListener extends d_2 {
}
