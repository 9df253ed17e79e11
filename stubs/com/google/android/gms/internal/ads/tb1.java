/** Stand-in for a Mobile Ads SDK internal (signal source); declarations only. */
package com.google.android.gms.internal.ads;

public class tb1 {
}
