/** Stand-in for a Mobile Ads SDK internal (engine message handler); declarations only. */
package com.google.android.gms.internal.ads;

public class ly {
    public ly(sy factory, fy engine, p_2 holder) {
    }
}
