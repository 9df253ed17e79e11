/** Stand-in for a Mobile Ads SDK internal (JavaScript engine factory); declarations only. */
package com.google.android.gms.internal.ads;

public class sy {
    public Object b;
    public String c;
    public Object d;
}
