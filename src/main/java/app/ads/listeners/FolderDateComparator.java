/*
 * Compares File objects by last-modified time. Order 0 puts the newest first, and any other order
 * puts the oldest first. Arguments that are not Files throw ClassCastException.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

public final class FolderDateComparator implements Comparator {

    public final int order;

    public FolderDateComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0: {
                // Newest first
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            }
            default: {
                return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
            }
        }
    }
}
