/** Stand-in for a Mobile Ads SDK internal (signal request info); declarations only. */
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class s40 {
    public Object w;

    public s40(Bundle signals, Object b, Object c, Object d, Object e, Object f, String g,
            Object h, Object i, Object j, boolean k, Object l, Bundle m) {
    }
}
