/** Stand-in for a Mobile Ads SDK internal (future helpers); declarations only. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class s02 {
    public static u02 v(Object value) {
        return null;
    }

    public static void C(Object future, Object callback, Executor executor) {
    }
}
