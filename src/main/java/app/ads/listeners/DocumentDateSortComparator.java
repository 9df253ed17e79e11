package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

/**
 * Orders document files oldest first by last-modified time.
 */
public final class DocumentDateSortComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        int noFlag = DocumentActivity.NO_FLAG;
        return Long.compare(firstFile.lastModified(), secondFile.lastModified());
    }
}
