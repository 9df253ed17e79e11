/** Stand-in for a Mobile Ads SDK internal (JavaScript engine loaded listener); declarations only. */
package listeners;

import com.google.android.gms.internal.ads.jy;

public class EngineLoadedListener {
    public EngineLoadedListener(jy listener) {
    }
}
