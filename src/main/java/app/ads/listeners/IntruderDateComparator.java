/*
 * Orders files newest first by swapping the arguments to Long.compare; times 100 and 200 give a
 * positive result.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

public final class IntruderDateComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        return Long.compare(secondFile.lastModified(), firstFile.lastModified());
    }
}
