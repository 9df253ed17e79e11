/*
 * Requests drag-and-drop access to a drop event's content through the activity; the returned
 * permissions object is discarded.
 */
package app.ads.listeners;

import android.app.Activity;
import android.view.DragEvent;

public final class DragPermissionHelper {

    public static void requestDragPermission(Activity activity, DragEvent event) {
        activity.requestDragAndDropPermissions(event);
    }
}
