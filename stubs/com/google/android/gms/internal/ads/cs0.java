/** Stand-in for a Mobile Ads SDK internal (provider holder); declarations only. */
package com.google.android.gms.internal.ads;

public class cs0 {
    public cl2 a;
}
