/** Stand-in for a Mobile Ads SDK internal (view visibility enum); declarations only. */
package com.google.android.gms.internal.ads;

public enum wo1 {
    NOT_VISIBLE
}
