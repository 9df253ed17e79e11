/** Stand-in for a Mobile Ads SDK internal (Tink key data proto builder); declarations only. */
package com.google.android.gms.internal.ads;

public class sa2 {
    public void p(String typeUrl) {
    }

    public void q(Object value) {
    }

    public void o(Object material) {
    }

    public Object l() {
        return null;
    }
}
