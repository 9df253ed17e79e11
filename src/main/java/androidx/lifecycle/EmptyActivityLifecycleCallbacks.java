/*
 * Implements every Application.ActivityLifecycleCallbacks method with a body that only rejects a
 * null activity through Checks.paramNotNull. The saved-state callback also rejects a null Bundle.
 * Subclasses can override just the callbacks they need, and the rest have no effect beyond that
 * check.
 */
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import lang.Checks;

public class EmptyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Checks.paramNotNull("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
        Checks.paramNotNull("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        Checks.paramNotNull("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        Checks.paramNotNull("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Checks.paramNotNull("activity", activity);
        // Unlike creation, the out-state Bundle must be non-null here, and it is reported under
        // the name outState.
        Checks.paramNotNull("outState", bundle);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
        Checks.paramNotNull("activity", activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
        Checks.paramNotNull("activity", activity);
    }
}
