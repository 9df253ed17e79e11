/** Stand-in for a Mobile Ads SDK internal (Tink AES-EAX key format); declarations only. */
package com.google.android.gms.internal.ads;

public class e32 extends n22 {
    public int b;
    public Object a;
    public Object c;
}
