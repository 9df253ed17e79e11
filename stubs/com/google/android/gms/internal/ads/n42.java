/** Stand-in for a Mobile Ads SDK internal (Tink KMS envelope key manager); declarations only. */
package com.google.android.gms.internal.ads;

public class n42 {
    public static n42 b(m42 format) {
        return null;
    }

    public static Object c(Object format) {
        return null;
    }

    public Object c() {
        return null;
    }
}
