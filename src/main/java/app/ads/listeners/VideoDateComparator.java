package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

/**
 * Sorts files oldest first by last-modified time. Non-File arguments throw ClassCastException.
 */
public final class VideoDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = VideoActivity.DEFAULT_VALUE;
        return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
