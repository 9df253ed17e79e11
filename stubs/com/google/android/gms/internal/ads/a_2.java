/** Stand-in for a Mobile Ads SDK internal (Tink key format base); declarations only. */
package com.google.android.gms.internal.ads;

public class a_2 {
}
