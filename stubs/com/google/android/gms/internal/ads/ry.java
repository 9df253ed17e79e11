/** Stand-in for a Mobile Ads SDK internal (JavaScript engine load listener); declarations only. */
package com.google.android.gms.internal.ads;

public class ry {
    public void d(String where, Throwable t) {
    }

    public void c() {
    }
}
