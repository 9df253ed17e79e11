/** Stand-in for a Mobile Ads SDK internal (media reader constant); declarations only. */
package com.google.android.gms.internal.ads;

public class zx1 {
    public static zx1 A;
}
