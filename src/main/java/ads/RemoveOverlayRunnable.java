/*
 * Removes HomeActivity's overlay view from its WindowManager when the runnable executes.
 */
package ads;

import android.view.View;
import android.view.WindowManager;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.HomeActivity;

public final class RemoveOverlayRunnable implements Runnable {
    public final HomeActivity homeActivity;

    @Override
    public final void run() {
        // Both fields are read when run executes, not at construction, so their current values are
        // used. The runnable does nothing if either field is null.
        WindowManager windowManager = homeActivity.windowManager;
        if (windowManager != null) {
            View overlayRoot = homeActivity.overlayRoot;
            if (overlayRoot != null) {
                windowManager.removeViewImmediate(overlayRoot);
            }
        }
    }

    public RemoveOverlayRunnable(HomeActivity activity) {
        this.homeActivity = activity;
    }
}
