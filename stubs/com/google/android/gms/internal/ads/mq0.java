/** Stand-in for a Mobile Ads SDK internal (opaque value type); declarations only. */
package com.google.android.gms.internal.ads;

public class mq0 {
}
