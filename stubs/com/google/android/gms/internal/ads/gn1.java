/** Stand-in for a Mobile Ads SDK internal (task framework); declarations only. */
package com.google.android.gms.internal.ads;

public class gn1 extends cn1 {
}
