/*
 * Orders files by last-modified time in a direction chosen by sortKind.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {

    public final int sortKind;

    public FileDateComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (sortKind) {
            // Kind 0 sorts oldest first, and any other kind swaps the arguments to sort newest
            // first. Times 100 and 200 give a negative result under kind 0 and a positive result
            // otherwise.
            case 0: {
                File firstFile = (File) first;
                File secondFile = (File) second;
                return Long.compare(firstFile.lastModified(), secondFile.lastModified());
            }
            default:
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
        }
    }
}
