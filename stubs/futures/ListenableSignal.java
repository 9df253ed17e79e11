/** Stand-in for a Mobile Ads SDK internal (listenable future); declarations only. */
package futures;

import java.util.concurrent.ExecutionException;

public interface ListenableSignal {
    Object get() throws InterruptedException, ExecutionException;
}
