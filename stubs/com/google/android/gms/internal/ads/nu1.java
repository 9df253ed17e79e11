/** Stand-in for a Mobile Ads SDK internal (function); declarations only. */
package com.google.android.gms.internal.ads;

public interface nu1 {
    Object apply(Object input);
}
