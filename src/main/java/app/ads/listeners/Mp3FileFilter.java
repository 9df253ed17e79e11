/*
 * Accepts directory entries whose name ends in lowercase .mp3, so a name ending in .MP3 is
 * rejected.
 */
package app.ads.listeners;

import java.io.File;
import java.io.FilenameFilter;

public final class Mp3FileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String name) {
        return name.endsWith(".mp3");
    }
}
