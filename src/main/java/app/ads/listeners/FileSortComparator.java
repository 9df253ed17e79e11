/*
 * Orders File objects by last-modified time, with order choosing the direction: 0 and 1 sort
 * oldest first, and any other value sorts newest first.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.NoteActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoViewerActivity;

public final class FileSortComparator implements Comparator {

    public final int order;

    public FileSortComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Example: files modified at 100 and 200 compare as negative under order 0 or 1, and as
        // positive otherwise, which puts 200 first. Arguments that are not Files throw
        // ClassCastException.
        switch (this.order) {
            case 0: {
                return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
            }
            case 1: {
                int i2 = NoteActivity.defaultIndex;
                return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
            }
            default: {
                // Newest first
                int i3 = PhotoViewerActivity.initialPosition;
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            }
        }
    }
}
