package intruder;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the intruder photos in a folder: JPEG and PNG files.
 */
public final class IntruderFileFilter implements FileFilter {

    @Override
    public boolean accept(File file) {
        String name = file.getName().toLowerCase();
        // isFile keeps out folders whose names happen to end in an image extension.
        return file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
    }
}
