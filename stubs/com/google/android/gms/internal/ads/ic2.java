/** Stand-in for a Mobile Ads SDK internal (Tink proto message); declarations only. */
package com.google.android.gms.internal.ads;

public class ic2 {
    public Object b() {
        return null;
    }
}
