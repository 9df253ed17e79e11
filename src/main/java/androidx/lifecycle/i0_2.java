package androidx.lifecycle;

import extras.Extras;

/**
 * Extras key typed for String, shared through instance a.
 */
public final class i0_2 implements Extras.Key<String> {
    public static final i0_2 a = new i0_2();
}
