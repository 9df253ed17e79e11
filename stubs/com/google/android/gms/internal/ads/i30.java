/** Stand-in for a Mobile Ads SDK internal (native ad view info); declarations only. */
package com.google.android.gms.internal.ads;

import android.view.View;
import java.util.Map;

public class i30 {
    public View w;
    public Map x;
}
