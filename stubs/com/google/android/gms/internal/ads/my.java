/** Stand-in for a Mobile Ads SDK internal (engine load timeout check); declarations only. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class my implements Runnable {
    public my(long startTime, fy engine, ry listener, sy factory, ArrayList timings) {
    }

    @Override
    public void run() {
    }
}
