/** Stand-in for a Mobile Ads SDK internal (value holder); declarations only. */
package com.google.android.gms.internal.ads;

public class kp0 {
    public Object i;
}
