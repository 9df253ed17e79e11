/*
 * Sorts File objects oldest first by last-modified time, and Long.compare avoids the overflow a
 * subtraction could cause.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

public final class VideoDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
