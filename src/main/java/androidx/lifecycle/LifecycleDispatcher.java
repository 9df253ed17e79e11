/*
 * Holds a process-wide initialized flag and a callback that calls ReportFragment.injectIfNeededIn
 * for each created activity after rejecting a null one. All other lifecycle callbacks keep the
 * inherited null-check-only bodies.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.os.Bundle;

import java.util.concurrent.atomic.AtomicBoolean;

import lang.Checks;

public final class LifecycleDispatcher {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Only creation is overridden. It passes each created activity to
     * ReportFragment.injectIfNeededIn.
     */
    public static final class DispatcherActivityCallback extends EmptyActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            Checks.paramNotNull("activity", activity);
            ReportFragment.injectIfNeededIn(activity);
        }
    }
}
