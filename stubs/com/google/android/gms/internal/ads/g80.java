/** Stand-in for a Mobile Ads SDK internal (executor); declarations only. */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface g80 extends Executor {
}
