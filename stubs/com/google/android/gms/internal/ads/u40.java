/** Stand-in for a Mobile Ads SDK internal (JSON-built value); declarations only. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class u40 {
    public u40(JSONObject json) {
    }
}
