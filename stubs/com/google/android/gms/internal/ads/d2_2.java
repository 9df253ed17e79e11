/** Stand-in for a Mobile Ads SDK internal (media extractor); declarations only. */
package com.google.android.gms.internal.ads;

public interface d2_2 {
}
