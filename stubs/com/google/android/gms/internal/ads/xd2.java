/** Stand-in for a Mobile Ads SDK internal (proto builder); declarations only. */
package com.google.android.gms.internal.ads;

public class xd2 {
    public Object x;

    public void n() {
    }

    public Object l() {
        return null;
    }
}
