package storage;

import android.os.Environment;

import java.io.File;

/**
 * Resolves the vault's folder names (string resources, optionally followed by a sub-folder name)
 * under the root of external storage.
 */
public final class FolderStorage {

    /**
     * The folder, created with its parents when missing; null when it can't be made.
     */
    public static File getFolder(String name) {
        return createFolder(name);
    }

    /**
     * The folder when it exists as a directory, else null.
     */
    public static File findFolder(String name) {
        // Nothing is created here. A plain file under that name also gives null.
        File folder = new File(Environment.getExternalStorageDirectory(), name);
        return folder.isDirectory() ? folder : null;
    }

    /**
     * Creates the folder with its parents when missing; null when it can't be made.
     */
    public static File createFolder(String name) {
        // The returned path is dropped; only the folders it creates matter here.
        getFolderPath(name);
        return findFolder(name);
    }

    /**
     * The absolute path of the folder, created with its parents when missing.
     */
    public static String getFolderPath(String name) {
        File folder = new File(Environment.getExternalStorageDirectory(), name);
        // The result of mkdirs goes unchecked; findFolder's directory test shows whether it
        // worked.
        folder.mkdirs();
        return folder.getAbsolutePath();
    }

    /**
     * Binary search over the first size entries of a sorted array: the index of value, or the
     * bitwise complement of the index where it would be inserted.
     */
    public static int binarySearch(int size, int value, int[] array) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint right even when low + high overflows int.
            int mid = (low + high) >>> 1;
            if (array[mid] < value) {
                low = mid + 1;
            } else if (array[mid] > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Example: {1, 3, 5} with size 3 and value 4 ends with low 2, so the result is -3. Size 0
        // gives -1. Every miss is negative.
        return ~low;
    }
}
