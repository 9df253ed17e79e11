package data;

import java.io.File;

/**
 * A video, audio, document or note file in a vault list, with its selection state.
 */
public final class SelectableFile {
    public File file;
    /**
     * Starts false, so a new item is unticked.
     */
    public boolean selected;

    public SelectableFile(File file) {
        this.file = file;
    }
}
