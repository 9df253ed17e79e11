/** Stand-in for a Mobile Ads SDK internal (listener holding a component); declarations only. */
package com.google.android.gms.internal.ads;

public class c1_2 {
    public Object b;
}
