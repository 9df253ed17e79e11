/** Stand-in for a Mobile Ads SDK internal (resource with a release call); declarations only. */
package com.google.android.gms.internal.ads;

public class qa1 {
    public void Y() {
    }
}
