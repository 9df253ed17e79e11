/** Stand-in for a Mobile Ads SDK internal (media extractor); declarations only. */
package com.google.android.gms.internal.ads;

public class j7_2 implements d2_2 {
    public j7_2(zx1 reader) {
    }
}
