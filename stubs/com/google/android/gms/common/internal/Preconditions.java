package com.google.android.gms.common.internal;

/**
 * Stand-in for Google Play services' Preconditions: checkNotNull() checks that a reference is not
 * null.
 */
public final class Preconditions {

    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
