/** Stand-in for a Mobile Ads SDK internal (immediate future); declarations only. */
package com.google.android.gms.internal.ads;

import futures.ListenableSignal;

public class u02 implements ListenableSignal {
    @Override
    public Object get() {
        return null;
    }
}
