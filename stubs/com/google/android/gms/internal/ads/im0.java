/** Stand-in for a Mobile Ads SDK internal (request parameters); declarations only. */
package com.google.android.gms.internal.ads;

public class im0 {
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public cl2 g;
    public Object h;
    public im0 j;
    public im0 k;

    public Object b() {
        return null;
    }

    public boolean c0() {
        return false;
    }
}
