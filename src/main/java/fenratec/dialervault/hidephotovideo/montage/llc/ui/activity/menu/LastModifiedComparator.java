package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import java.io.File;
import java.util.Comparator;

public final class LastModifiedComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        File file = (File) first;
        return Long.compare(((File) second).lastModified(), file.lastModified());
    }
}
