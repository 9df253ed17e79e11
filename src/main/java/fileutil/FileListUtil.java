package fileutil;

import java.io.File;
import java.util.ArrayList;

import data.AudioItem;

/**
 * The step of the loops that fill a vault list from a folder's files.
 */
public final class FileListUtil {

    private FileListUtil() {
    }

    /** Adds the file to the list and returns the next index. */
    public static int addItem(File file, ArrayList<AudioItem> list, int index, int step) {
        list.add(new AudioItem(file));
        return index + step;
    }
}
