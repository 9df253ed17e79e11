/*
 * Abstract base whose subclasses expose a ListenableSignal and a qn1 through two getters.
 */
package ads2;

import futures.ListenableSignal;

import com.google.android.gms.internal.ads.qn1;

public abstract class AdSignalSource {
  public AdSignalSource() {}

  public abstract ListenableSignal getSignalFuture();

  public abstract qn1 getSignalSource();
}
