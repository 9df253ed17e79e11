package data;

import java.io.File;

/**
 * A photo in a vault list, with its selection state.
 */
public final class FileItem {
    public File file;
    /**
     * Starts false, so a new item is unticked.
     */
    public boolean selected;

    public FileItem(File file) {
        this.file = file;
    }
}
