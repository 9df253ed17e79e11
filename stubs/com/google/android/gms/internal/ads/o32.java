/** Stand-in for a Mobile Ads SDK internal (Tink key format); declarations only. */
package com.google.android.gms.internal.ads;

public class o32 extends a_2 {
    public o32 y;
    public o32 z;
    public Object x;

    public Object b() {
        return null;
    }
}
