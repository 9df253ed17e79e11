/** Stand-in for a Mobile Ads SDK internal (runnable that loads JavaScript into an engine); declarations only. */
package com.google.android.gms.internal.ads;

public class dy implements Runnable {
    public dy(fy engine, int kind, String html) {
    }

    @Override
    public void run() {
    }
}
