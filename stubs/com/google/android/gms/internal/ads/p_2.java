/** Stand-in for a Mobile Ads SDK internal (handler holder); declarations only. */
package com.google.android.gms.internal.ads;

public class p_2 {
    public Object w;

    public p_2(int kind) {
    }
}
