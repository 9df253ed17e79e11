/** Stand-in for a Mobile Ads SDK internal (Tink key format); declarations only. */
package com.google.android.gms.internal.ads;

public class n22 {
}
