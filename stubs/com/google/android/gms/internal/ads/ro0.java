/** Stand-in for a Mobile Ads SDK internal (resource release callback); declarations only. */
package com.google.android.gms.internal.ads;

public interface ro0 {
    void e_4(Object resource);
}
