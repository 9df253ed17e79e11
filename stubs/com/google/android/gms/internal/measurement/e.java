/** Stand-in for a Google Analytics measurement internal (script array value); declarations only. */
package com.google.android.gms.internal.measurement;

import java.util.Iterator;

public class e {
    public Iterator x() {
        return null;
    }

    public o u(int index) {
        return null;
    }
}
