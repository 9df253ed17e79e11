/*
 * Earlier lastModified values compare as less, giving an oldest-first order. Arguments that are
 * not Files throw ClassCastException.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

public final class VideoDateOrderComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
