/** Stand-in for a Mobile Ads SDK internal (engine loaded listener); declarations only. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class jy {
    public jy(long startTime, fy engine, ry listener, sy factory, ArrayList timings) {
    }
}
