package app.ads.listeners;

import java.io.File;
import java.io.FilenameFilter;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

/**
 * Accepts only names ending in lower-case ".mp3". "song.MP3" is rejected.
 */
public final class Mp3FileFilter implements FilenameFilter {

    @Override
    public final boolean accept(File file, String name) {
        int i = AudioActivity.DEFAULT_INDEX;
        return name.endsWith(".mp3");
    }
}
