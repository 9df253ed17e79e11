/** Stand-in for a Mobile Ads SDK internal (Tink AES-EAX key manager); declarations only. */
package com.google.android.gms.internal.ads;

public class w42 {
    public static Object b(Object format) {
        return null;
    }
}
