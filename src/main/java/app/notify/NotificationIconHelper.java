/*
 * Static wrappers that forward to the Icon tint-list setter and the BigPictureStyle large-icon
 * setter, both platform methods added in API level 23.
 */
package app.notify;

import android.app.Notification;
import android.content.res.ColorStateList;
import android.graphics.drawable.Icon;

public final class NotificationIconHelper {
    public static void applyTintList(Icon icon, ColorStateList cst) {
        icon.setTintList(cst);
    }

    public static void applyBigLargeIcon(Notification.BigPictureStyle style, Icon ic) {
        style.bigLargeIcon(ic);
    }
}
