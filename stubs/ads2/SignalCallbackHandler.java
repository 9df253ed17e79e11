/** Stand-in for a Mobile Ads SDK internal (signal generation callback); declarations only. */
package ads2;

import com.google.android.gms.internal.ads.g80;
import com.google.android.gms.internal.ads.x01;

public class SignalCallbackHandler {
    public SignalCallbackHandler(g80 executor, x01 encoder) {
    }
}
