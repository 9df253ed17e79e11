package androidx.lifecycle;

import extras.Extras;

/**
 * Exposes a single Extras object through c(). Callers get whatever the implementer returns.
 */
public interface e {
    Extras c();
}
