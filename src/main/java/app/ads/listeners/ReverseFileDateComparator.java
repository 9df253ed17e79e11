/*
 * Orders files newest first by last-modified time.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

public final class ReverseFileDateComparator implements Comparator {

    public final int sortKind;

    public ReverseFileDateComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both branches compare the second file's time against the first's, so every sortKind
        // gives descending order. Times 100 and 200 yield a positive result, which places the 200
        // file first.
        switch (sortKind) {
            case 0: {
                File firstFile = (File) first;
                File secondFile = (File) second;
                return Long.compare(secondFile.lastModified(), firstFile.lastModified());
            }
            default: {
                File firstFile = (File) first;
                File secondFile = (File) second;
                return Long.compare(secondFile.lastModified(), firstFile.lastModified());
            }
        }
    }
}
