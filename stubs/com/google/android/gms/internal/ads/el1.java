/** Stand-in for a Mobile Ads SDK internal (checked exception); declarations only. */
package com.google.android.gms.internal.ads;

public class el1 extends Exception {
}
