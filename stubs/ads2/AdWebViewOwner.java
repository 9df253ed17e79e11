/** Stand-in for a Mobile Ads SDK internal (native ad view owner with click and view signals); declarations only. */
package ads2;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import com.google.android.gms.internal.ads.dl1;
import com.google.android.gms.internal.ads.i30;

public class AdWebViewOwner {
    public Context context;
    public dl1 spamSignals;
    public dl1 spamSignalsOverride;
    public i30 viewInfo;
    public Point lastTouch;
    public Point lastClick;
    public String[] uriPatterns;
    public String[] uriPrefixes;
    public AdWebViewOwner adapterCallback;

    public void b(Object future) {
    }

    public static boolean matchesUri(Uri uri, String[] patterns, String[] prefixes) {
        return false;
    }

    public static Uri appendQuery(Uri uri, String name, String value) {
        return null;
    }
}
