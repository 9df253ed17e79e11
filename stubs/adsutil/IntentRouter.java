/** Stand-in for a Mobile Ads SDK internal (UI-thread handler holder); declarations only. */
package adsutil;

import android.os.Handler;

public class IntentRouter {
    public static Handler uiHandler;
}
