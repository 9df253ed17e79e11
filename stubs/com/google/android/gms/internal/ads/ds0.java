/** Stand-in for a Mobile Ads SDK internal (module holder); declarations only. */
package com.google.android.gms.internal.ads;

public class ds0 {
    public ds0 a;
    public Object y;
}
