/** Stand-in for a Mobile Ads SDK internal (globals with the overlay launcher and intent router); declarations only. */
package runtime;

import common.IntentRouter;
import overlay.OverlayLauncher;

public class AdsGlobals {
    public static AdsGlobals instance;
    public OverlayLauncher overlayLauncher;
    public IntentRouter intentRouter;
}
