/** Stand-in for a Mobile Ads SDK internal (signal source provider); declarations only. */
package com.google.android.gms.internal.ads;

public class vb1 {
    public tb1 d() {
        return null;
    }
}
