/** Stand-in for a Mobile Ads SDK internal (Tink AES-EAX key proto); declarations only. */
package com.google.android.gms.internal.ads;

public class r92 {
    public static xd2 H() {
        return null;
    }

    public static void L(r92 key, t92 params) {
    }

    public static void M(r92 key, Object size) {
    }

    public Object c() {
        return null;
    }
}
