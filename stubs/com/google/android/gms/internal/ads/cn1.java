/** Stand-in for a Mobile Ads SDK internal (task framework); declarations only. */
package com.google.android.gms.internal.ads;

public class cn1 {
    public bn1 b(Object params, en1 task) {
        return null;
    }
}
