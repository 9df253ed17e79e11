package data;

import java.io.File;

/**
 * A video, audio, document or note file in a vault list, with its selection state.
 */
public final class AudioItem {
    public File file;
    public boolean selected;

    public AudioItem(File file) {
        this.file = file;
    }
}
