/*
 * Matches a file name by its lower-cased suffix against one of two extension lists, chosen by
 * kind; the directory argument is ignored.
 */
package listeners;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/**
 * Kind 0 accepts image files, any other kind video files, by extension in any case.
 */
public final class ImageFileFilter implements FilenameFilter {
    private static final String[] IMAGES = {".jpg", ".jpeg", ".png", ".gif"};
    private static final String[] VIDEOS = {".3gp", ".mpg", ".mpeg", ".mpe", ".mp4", ".avi"};

    public final int kind;

    public ImageFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        // Locale.ROOT makes lower-casing the same in any device language, so "PHOTO.JPG" becomes
        // "photo.jpg" and matches ".jpg".
        String lower = name.toLowerCase(Locale.ROOT);
        for (String extension : kind == 0 ? IMAGES : VIDEOS) {
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }
}
