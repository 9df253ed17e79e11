/** Stand-in for a Mobile Ads SDK internal (engine message handler); declarations only. */
package com.google.android.gms.internal.ads;

public class ky {
    public ky(sy factory, long startTime, ry listener, fy engine) {
    }
}
