/** Stand-in for a Google Analytics measurement internal (script value); declarations only. */
package com.google.android.gms.internal.measurement;

public interface o {
    o h = null;
}
