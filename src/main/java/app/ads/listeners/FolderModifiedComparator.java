/*
 * Orders File objects oldest first by last-modified time. Equal timestamps compare as 0, so a
 * stable sort keeps their input order.
 */
package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.NoteActivity;

public final class FolderModifiedComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int i = NoteActivity.defaultIndex;
        return Long.compare(((File) obj).lastModified(), ((File) obj2).lastModified());
    }
}
