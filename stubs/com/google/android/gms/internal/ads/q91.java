/** Stand-in for a Mobile Ads SDK internal (component call target); declarations only. */
package com.google.android.gms.internal.ads;

public class q91 {
    public q91 b;

    public void b(yk1 source, rk1 target, u51 payload) {
    }
}
