/** Stand-in for a Mobile Ads SDK internal (ad web view); declarations only. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class ic0 {
    public void n0() {
    }

    public Activity h() {
        return null;
    }
}
