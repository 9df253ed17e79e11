/** Stand-in for a Mobile Ads SDK internal (callback interface); declarations only. */
package com.google.android.gms.internal.ads;

public interface s62 {
}
