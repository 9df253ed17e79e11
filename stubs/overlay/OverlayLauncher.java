/** Stand-in for a Mobile Ads SDK internal (overlay launcher); declarations only. */
package overlay;

import android.content.Context;

public class OverlayLauncher {
    public static void launch(Context context, OverlayConfig config, Object listener, OverlayExtras extras) {
    }
}
