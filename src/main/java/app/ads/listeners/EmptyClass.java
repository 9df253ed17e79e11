package app.ads.listeners;

/**
 * Declares no members, so instances carry no state and no behaviour.
 */
public final class EmptyClass {
}
