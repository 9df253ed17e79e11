/** Stand-in for a Mobile Ads SDK internal (flag definitions); declarations only. */
package com.google.android.gms.internal.ads;

public class zp {
    public static zp Za;
    public static zp z6;
    public static zp W6;
    public static zp c;
    public static zp y4;
    public static zp T4;
    public static zp W1;
    public static zp sb;
    public static zp gb;
}
