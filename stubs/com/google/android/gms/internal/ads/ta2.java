/** Stand-in for a Mobile Ads SDK internal (Tink key data proto); declarations only. */
package com.google.android.gms.internal.ads;

public class ta2 {
    public static sa2 G() {
        return null;
    }
}
