package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

/**
 * Ascending by last-modified time, so the oldest file comes first. Equal times compare as equal.
 */
public final class VideoDateOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = VideoActivity.DEFAULT_VALUE;
        return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
