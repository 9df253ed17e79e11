/** Stand-in for a Mobile Ads SDK internal (view visibility tracker); declarations only. */
package com.google.android.gms.internal.ads;

import android.view.View;

public class qo1 {
    public void a(View view, wo1 state) {
    }
}
