/** Stand-in for a Mobile Ads SDK internal (static value holder); declarations only. */
package com.google.android.gms.internal.ads;

public class ly1 {
    public static int a;
}
