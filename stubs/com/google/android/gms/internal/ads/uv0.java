/** Stand-in for a Mobile Ads SDK internal (signal adapter); declarations only. */
package com.google.android.gms.internal.ads;

import futures.ListenableSignal;
import org.json.JSONObject;

public class uv0 {
    public ListenableSignal a(String signalType, JSONObject signals) {
        return null;
    }
}
