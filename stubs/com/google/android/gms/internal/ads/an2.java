/** Stand-in for a Mobile Ads SDK internal (component holder reached from listeners); declarations only. */
package com.google.android.gms.internal.ads;

public class an2 {
    public an2 w;
    public an2 p;

    public void n(Exception error) {
    }

    public void s(hm2 event) {
    }
}
