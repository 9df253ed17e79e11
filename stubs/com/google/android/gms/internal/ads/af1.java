/** Stand-in for a Mobile Ads SDK internal (optional-signal timeout wrapper); declarations only. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public class af1 {
    public af1 a;

    public af1(Object task, long timeout, ScheduledExecutorService service) {
    }

    public String a() {
        return null;
    }
}
