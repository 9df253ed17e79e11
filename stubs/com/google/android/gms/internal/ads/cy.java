/** Stand-in for a Mobile Ads SDK internal (runnable that loads an HTML wrapper into an engine); declarations only. */
package com.google.android.gms.internal.ads;

public class cy implements Runnable {
    public cy(fy engine, int kind, String path) {
    }

    @Override
    public void run() {
    }
}
