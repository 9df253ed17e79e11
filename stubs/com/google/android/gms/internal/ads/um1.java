/** Stand-in for a Mobile Ads SDK internal (callable step); declarations only. */
package com.google.android.gms.internal.ads;

public interface um1 {
    void a() throws el1;
}
