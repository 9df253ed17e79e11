/** Stand-in for a Mobile Ads SDK internal (media extractors factory); declarations only. */
package com.google.android.gms.internal.ads;

import android.net.Uri;
import java.util.Map;

public interface h2_2 {
    d2_2[] i(Uri uri, Map headers);
}
