/** Stand-in for a Mobile Ads SDK internal (Tink AES-EAX params proto); declarations only. */
package com.google.android.gms.internal.ads;

public class t92 {
    public static xd2 H() {
        return null;
    }

    public static void K(t92 params, int ivSize) {
    }
}
