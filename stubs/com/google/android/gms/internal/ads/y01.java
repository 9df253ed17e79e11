/** Stand-in for a Mobile Ads SDK internal (encoder provider); declarations only. */
package com.google.android.gms.internal.ads;

public class y01 {
    public x01 d() {
        return null;
    }
}
