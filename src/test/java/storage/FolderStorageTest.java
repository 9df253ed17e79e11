package storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FolderStorageTest {

    @Test
    public void aFolderNameMapsUnderExternalStorageAndIsCreatedOnDemand() {
        // Folder names are paths relative to external storage.
        File expected = new File(Environment.getExternalStorageDirectory(), "Vault/Photos/Default");

        // findFolder only looks: a missing folder gives null and is not made.
        assertNull(FolderStorage.findFolder("Vault/Photos/Default"));
        assertFalse(expected.exists());

        // getFolderPath makes the folder as it answers.
        assertEquals(expected.getAbsolutePath(), FolderStorage.getFolderPath("Vault/Photos/Default"));
        assertTrue(expected.isDirectory());
        assertEquals(expected, FolderStorage.findFolder("Vault/Photos/Default"));

        // getFolder also makes a missing folder, here a sibling of the first.
        assertEquals(new File(expected.getParentFile(), "Trips"), FolderStorage.getFolder("Vault/Photos/Trips"));
        assertTrue(new File(expected.getParentFile(), "Trips").isDirectory());
    }

    @Test
    public void aFolderCannotBeCreatedWhereAFileStands() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Vault/Notes");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());

        // With a plain file at the path, all three give null instead of a folder.
        assertNull(FolderStorage.createFolder("Vault/Notes"));
        assertNull(FolderStorage.getFolder("Vault/Notes"));
        assertNull(FolderStorage.findFolder("Vault/Notes"));
    }
}
