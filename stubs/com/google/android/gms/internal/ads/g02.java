/** Stand-in for a Mobile Ads SDK internal (async function); declarations only. */
package com.google.android.gms.internal.ads;

import futures.ListenableSignal;

public interface g02 {
    ListenableSignal e(Object input) throws Exception;
}
