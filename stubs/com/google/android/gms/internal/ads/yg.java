/** Stand-in for a Mobile Ads SDK internal (checked exception of the spam signals); declarations only. */
package com.google.android.gms.internal.ads;

public class yg extends Exception {
}
