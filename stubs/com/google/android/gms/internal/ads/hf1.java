/** Stand-in for a Mobile Ads SDK internal (signal source provider); declarations only. */
package com.google.android.gms.internal.ads;

public class hf1 {
    public ff1 d() {
        return null;
    }
}
