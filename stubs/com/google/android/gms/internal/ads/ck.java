/** Stand-in for a Mobile Ads SDK internal (runnable that loads HTML into an engine); declarations only. */
package com.google.android.gms.internal.ads;

public class ck implements Runnable {
    public ck(int kind, fy engine, String html) {
    }

    @Override
    public void run() {
    }
}
