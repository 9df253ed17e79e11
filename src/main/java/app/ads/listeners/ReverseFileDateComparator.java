package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

/**
 * Orders files newest first by last-modified time, whichever sort kind is given.
 */
public final class ReverseFileDateComparator implements Comparator {

    public final int sortKind;

    public ReverseFileDateComparator(int sortKind) {
        this.sortKind = sortKind;
    }

    @Override
    public int compare(Object first, Object second) {
        // Both branches give the same order; sortKind only decides which activity constant is read
        // first.
        switch (sortKind) {
            case 0: {
                File firstFile = (File) first;
                File secondFile = (File) second;
                int defaultIndex = PhotoActivity.DEFAULT_INDEX;
                // The arguments are swapped so a later timestamp sorts earlier; missing files
                // report 0 and fall to the end.
                return Long.compare(secondFile.lastModified(), firstFile.lastModified());
            }
            default: {
                File firstFile = (File) first;
                File secondFile = (File) second;
                int defaultValue = VideoActivity.DEFAULT_VALUE;
                return Long.compare(secondFile.lastModified(), firstFile.lastModified());
            }
        }
    }
}
