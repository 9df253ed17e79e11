/** Stand-in for a Mobile Ads SDK internal (JSON value parser); declarations only. */
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface xy {
    Object c(JSONObject json);
}
