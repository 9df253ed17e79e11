/*
 * Orders files newest first by last-modified time; equal times compare as zero, so those files
 * keep their existing relative order.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator<File> {
    @Override
    public final int compare(File first, File second) {
        return Long.compare(second.lastModified(), first.lastModified());
    }
}
