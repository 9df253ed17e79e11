package fileutil;

import java.io.File;
import java.util.ArrayList;

import data.SelectableFile;

/**
 * The step of the loops that fill a vault list from a folder's files.
 */
public final class FileListUtil {

    private FileListUtil() {
    }

    /** Adds the file to the list and returns the next index. */
    public static int addItem(File file, ArrayList<SelectableFile> list, int index, int step) {
        // Every file is added; the caller's filter decides which files reach this. Index 4 with
        // step 1 gives 5.
        list.add(new SelectableFile(file));
        return index + step;
    }
}
