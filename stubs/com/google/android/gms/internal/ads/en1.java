/** Stand-in for a Mobile Ads SDK internal (task name enum); declarations only. */
package com.google.android.gms.internal.ads;

public enum en1 {
    GENERATE_SIGNALS
}
