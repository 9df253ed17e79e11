/** Stand-in for a Mobile Ads SDK internal (Tink key); declarations only. */
package com.google.android.gms.internal.ads;

public class q52 {
    public q52(Object first, Object second) {
    }
}
