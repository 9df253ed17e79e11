/** Stand-in for a Mobile Ads SDK internal (media extractor); declarations only. */
package com.google.android.gms.internal.ads;

public class h6_2 implements d2_2 {
}
