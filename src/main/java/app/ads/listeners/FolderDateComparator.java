package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

/**
 * Order 0 sorts newest first. Any other value sorts oldest first. Both use last-modified time.
 */
public final class FolderDateComparator implements Comparator {

    public final int order;

    public FolderDateComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.order) {
            case 0: {
                // Newest first
                int i = AudioActivity.DEFAULT_INDEX;
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            }
            default: {
                // Unknown order values land here rather than failing.
                int i2 = PhotoActivity.DEFAULT_INDEX;
                return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
            }
        }
    }
}
