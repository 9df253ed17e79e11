/*
 * Static one-line forwards to platform methods added in API level 23: a self-permission check,
 * icon tint mode, audio output routing and text direction for StaticLayout.
 */
package app.notify;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

public final class PlatformHelper {
    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for the device-stats
     * permission.
     */
    public static int checkDeviceStatsPermission(Context ctx) {
        String perm = "android.permission.UPDATE_DEVICE_STATS";
        return ctx.checkSelfPermission(perm);
    }

    public static void applyTintMode(Icon icon, PorterDuff.Mode mode) {
        icon.setTintMode(mode);
    }

    public static void applyPreferredDevice(AudioTrack track, AudioDeviceInfo dev) {
        track.setPreferredDevice(dev);
    }

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic heuristic) {
        builder.setTextDirection(heuristic);
    }
}
