/** Stand-in for a Mobile Ads SDK internal (activity starter); declarations only. */
package common;

import android.content.Context;
import android.content.Intent;

public class IntentRouter {
    public static void startIntent(Context context, Intent intent) {
    }
}
