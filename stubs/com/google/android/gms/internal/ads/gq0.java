/** Stand-in for a Mobile Ads SDK internal (impression resume listener); declarations only. */
package com.google.android.gms.internal.ads;

public interface gq0 {
    void A();
}
