/** Stand-in for a Mobile Ads SDK internal (multi-purpose runnable); declarations only. */
package ads2;

import com.google.android.gms.internal.ads.mf0;

public class RunnableTask implements Runnable {
    public RunnableTask(mf0 first, int kind, Runnable second) {
    }

    @Override
    public void run() {
    }
}
