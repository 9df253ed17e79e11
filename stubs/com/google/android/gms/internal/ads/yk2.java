/** Stand-in for a Mobile Ads SDK internal (dependency provider); declarations only. */
package com.google.android.gms.internal.ads;

public interface yk2 extends cl2 {
}
