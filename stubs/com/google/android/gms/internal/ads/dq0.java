/** Stand-in for a Mobile Ads SDK internal (executor-bound signal source); declarations only. */
package com.google.android.gms.internal.ads;

public class dq0 {
    public dq0(Object input, g80 executor) {
    }
}
