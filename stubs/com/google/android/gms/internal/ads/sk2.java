/** Stand-in for a Mobile Ads SDK internal (factory); declarations only. */
package com.google.android.gms.internal.ads;

public interface sk2 {
    Object d();
}
