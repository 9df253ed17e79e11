package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.IntruderActivity;

/**
 * Orders intruder files newest first by last-modified time.
 */
public final class IntruderDateComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        int noFlag = IntruderActivity.NO_FLAG;
        return Long.compare(secondFile.lastModified(), firstFile.lastModified());
    }
}
