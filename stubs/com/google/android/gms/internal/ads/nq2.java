/** Stand-in for a Mobile Ads SDK internal (event reporter); declarations only. */
package com.google.android.gms.internal.ads;

public class nq2 {
    public Object b;
}
