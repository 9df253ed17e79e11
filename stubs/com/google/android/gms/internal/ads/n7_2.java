/** Stand-in for a Mobile Ads SDK internal (media extractor); declarations only. */
package com.google.android.gms.internal.ads;

public class n7_2 implements d2_2 {
}
