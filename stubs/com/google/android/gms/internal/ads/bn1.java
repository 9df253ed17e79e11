/** Stand-in for a Mobile Ads SDK internal (task builder step); declarations only. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.TimeUnit;

public class bn1 {
    public bn1 d(Object handler) {
        return null;
    }

    public bn1 e(long timeout, TimeUnit unit) {
        return null;
    }

    public vm1 a() {
        return null;
    }
}
