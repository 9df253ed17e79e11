/*
 * Sorts files by last-modified time in ascending order; times 100 and 200 give a negative result,
 * so the older file comes first.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

public final class DocumentDateComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        return Long.compare(firstFile.lastModified(), secondFile.lastModified());
    }
}
