package app.ads.listeners;

import java.io.File;
import java.util.Comparator;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

/**
 * Orders audio files oldest first by last-modified time.
 */
public final class AudioDateComparator implements Comparator {

    @Override
    public int compare(Object first, Object second) {
        File firstFile = (File) first;
        File secondFile = (File) second;
        int defaultIndex = AudioActivity.DEFAULT_INDEX;
        return Long.compare(firstFile.lastModified(), secondFile.lastModified());
    }
}
