/** Stand-in for a Mobile Ads SDK internal (shared executors); declarations only. */
package com.google.android.gms.internal.ads;

public class h80 {
    public static g80 a;
    public static g80 e;
    public static g80 f;
}
