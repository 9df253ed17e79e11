/** Stand-in for a Mobile Ads SDK internal (Tink key data); declarations only. */
package com.google.android.gms.internal.ads;

public class d72 {
    public static d72 a(ta2 key) {
        return null;
    }
}
