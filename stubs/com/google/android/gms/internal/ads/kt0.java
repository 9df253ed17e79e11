/** Stand-in for a Mobile Ads SDK internal (assembled ad component); declarations only. */
package com.google.android.gms.internal.ads;

public class kt0 {
    public kt0(tw0 source, uv0 adapter, xh0 state, xr0 renderer) {
    }
}
