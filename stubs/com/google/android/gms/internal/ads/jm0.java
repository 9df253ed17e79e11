/** Stand-in for a Mobile Ads SDK internal (request parameters provider); declarations only. */
package com.google.android.gms.internal.ads;

public class jm0 {
    public im0 d() {
        return null;
    }
}
