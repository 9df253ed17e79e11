/*
 * Robolectric tests of PhotoActivity over .HiddenFiles/Photos/Default. They cover creating
 * folders, hiding photos returned by ImagePickActivity and taking a photo through a fake camera
 * activity. They also cover restoring, deleting and sharing selected photos, and opening the
 * viewer. Each test seeds files, opens the activity and drives it through its floating menu, grid
 * rows and confirm dialogs, then checks the files on storage and the adapter counts. Two tests
 * cover state that must outlast recreation or off-screen rows: a camera result after the activity
 * was rebuilt, and select-all over forty photos.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity.ImagePickActivity;
import picker.PickedImage;

@RunWith(RobolectricTestRunner.class)
public class PhotoActivityTest extends SectionTestSupport {

    /**
     * Runs setup and then idles, so the grid is loaded before any row is read.
     */
    private static PhotoActivity open() {
        PhotoActivity photos = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        idle();
        return photos;
    }

    /** Long-presses the first photo and ticks it. */
    private static void selectFirst(PhotoActivity photos) {
        RecyclerView grid = photos.findViewById(R.id.rv_photos);
        row(grid, 0).performLongClick();
        row(grid, 0).performClick();
    }

    @Test
    public void createFolderAddsItToTheFolderStrip() {
        PhotoActivity photos = open();
        clickMenu(photos.menu_photos, "Create Folder");
        answer("Trips");

        assertTrue(storage(".HiddenFiles/Photos/Trips").isDirectory());
        // Two strip entries: the folder that was there before, plus the new Trips folder.
        assertEquals(2, count(photos.findViewById(android.R.id.content), R.id.rv_folder_list));
    }

    @Test
    public void hidingPickedPhotosMovesThemIntoTheCurrentFolder() throws Exception {
        File picked = file("DCIM/beach.jpg");
        PhotoActivity photos = open();
        // The gallery entry starts ImagePickActivity for a result; the test builds that reply by
        // hand as a PickedImage list under "ResultPickImage".
        clickMenu(photos.menu_photos, "Choose From Gallery");

        ShadowActivity.IntentForResult request = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(ImagePickActivity.class.getName(), request.intent.getComponent().getClassName());
        ArrayList<PickedImage> result = new ArrayList<>();
        result.add(new PickedImage(picked.getPath()));
        shadowOf(photos).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickImage", result));
        // Idles so that the move and the grid refresh following the result have run.
        idle();

        // Hiding moves the photo rather than copying it: the DCIM file must be gone, and the grid
        // must show one photo.
        assertFalse(picked.exists());
        assertTrue(storage(".HiddenFiles/Photos/Default/beach.jpg").exists());
        assertEquals(1, count(photos.findViewById(android.R.id.content), R.id.rv_photos));
    }

    @Test
    public void takePhotoAsksTheCameraToWriteIntoTheCurrentFolder() {
        // Camera and storage permissions are granted up front, and a fake activity answering
        // ACTION_IMAGE_CAPTURE is registered so the capture intent resolves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("camera.app", "camera.app.Capture"));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(
                new ComponentName("camera.app", "camera.app.Capture"), capture(MediaStore.ACTION_IMAGE_CAPTURE));
        PhotoActivity photos = open();
        clickMenu(photos.menu_photos, "Take Photo");

        ShadowActivity.IntentForResult capture = shadowOf(photos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // 3333 is the same request code that the recreate test below passes to onActivityResult.
        assertEquals(3333, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The camera is told to write straight into the current folder, under a name starting with
        // JPEG_.
        assertTrue(output.getPath().contains("/.HiddenFiles/Photos/Default/JPEG_"));

        shadowOf(photos).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        // A cancelled capture must remove the file that was created for it, leaving the folder
        // empty.
        assertEquals(0, storage(".HiddenFiles/Photos/Default").list().length);
    }

    @Test
    public void restoreMovesTheSelectedPhotoToTheRestoreFolder() throws Exception {
        file(".HiddenFiles/Photos/Default/a.jpg");
        PhotoActivity photos = open();
        selectFirst(photos);
        photos.findViewById(R.id.iv_restore_images).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertTrue(storage("Restored/Photos/a.jpg").exists());
        assertFalse(storage(".HiddenFiles/Photos/Default/a.jpg").exists());
    }

    @Test
    public void deleteRemovesTheSelectedPhoto() throws Exception {
        file(".HiddenFiles/Photos/Default/a.jpg");
        file(".HiddenFiles/Photos/Default/b.jpg");
        PhotoActivity photos = open();
        selectFirst(photos);
        photos.findViewById(R.id.iv_delete_images).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        // Only the first photo was selected, so one of the two remains on disk and in the grid.
        assertEquals(1, storage(".HiddenFiles/Photos/Default").list().length);
        assertEquals(1, count(photos.findViewById(android.R.id.content), R.id.rv_photos));
    }

    @Test
    public void shareSendsTheSelectedPhotoThroughTheFileProvider() throws Exception {
        file(".HiddenFiles/Photos/Default/a.jpg");
        PhotoActivity photos = open();
        selectFirst(photos);
        photos.findViewById(R.id.iv_share_images).performClick();

        Intent share = shadowOf(photos).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> streams = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // The content scheme shows the URI comes from the FileProvider rather than from a raw file
        // path.
        assertEquals("content", streams.get(0).getScheme());
    }

    @Test
    public void withNothingSelectedRestoreOnlyExplains() throws Exception {
        file(".HiddenFiles/Photos/Default/a.jpg");
        PhotoActivity photos = open();
        photos.findViewById(R.id.iv_select_images).performClick();
        // With no row ticked, restore only shows a dialog; pressing its positive button must leave
        // the photo hidden.
        photos.findViewById(R.id.iv_restore_images).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        assertTrue(storage(".HiddenFiles/Photos/Default/a.jpg").exists());
    }

    @Test
    public void tappingAPhotoOpensTheViewerAtIt() throws Exception {
        // Modification times are 1,000,000 < 2,000,000 < 3,000,000 ms, and the grid lists newest
        // first, so position 2 is p1_oldest.
        file(".HiddenFiles/Photos/Default/p1_oldest.jpg").setLastModified(1_000_000L);
        file(".HiddenFiles/Photos/Default/p2_middle.jpg").setLastModified(2_000_000L);
        file(".HiddenFiles/Photos/Default/p3_newest.jpg").setLastModified(3_000_000L);
        PhotoActivity photos = open();
        row(photos.findViewById(R.id.rv_photos), 2).performClick();

        Intent viewer = shadowOf(photos).getNextStartedActivity();
        assertEquals(PhotoViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the whole list in grid order in "files" and the tapped index in "pos",
        // so files[pos] is the tapped photo and files[2] is the oldest.
        assertEquals(photos.menuAdapter.items.get(2).file.getPath(), viewer.getStringArrayExtra("files")[viewer.getIntExtra("pos", -1)]);
        assertEquals(storage(".HiddenFiles/Photos/Default/p1_oldest.jpg").getPath(), viewer.getStringArrayExtra("files")[2]);
    }

    @Test
    public void aCameraResultAfterTheScreenWasRecreatedStillFindsItsFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture(MediaStore.ACTION_IMAGE_CAPTURE));
        // There is no idle after setup here; the menu click alone must create the target file,
        // which shows as one entry below.
        ActivityController<PhotoActivity> controller = Robolectric.buildActivity(PhotoActivity.class).setup();
        clickMenu(controller.get().menu_photos, "Take Photo");
        assertEquals(1, storage(".HiddenFiles/Photos/Default").list().length);

        // recreate() replaces the activity instance; the new instance must still know the pending
        // file's path to remove it when the capture is cancelled.
        controller.recreate();
        // onActivityResult is called directly because the old instance started the original
        // request.
        controller.get().onActivityResult(3333, Activity.RESULT_CANCELED, null);
        assertEquals(0, storage(".HiddenFiles/Photos/Default").list().length);
    }

    @Test
    public void selectAllSharesPhotosNotYetOnScreen() throws Exception {
        // Forty photos are more than fit on screen at once; select-all must cover items whose rows
        // were never bound, and the share must carry all forty URIs.
        for (int i = 0; i < 40; i++) {
            file(".HiddenFiles/Photos/Default/p" + i + ".jpg");
        }
        PhotoActivity photos = open();
        photos.findViewById(R.id.iv_select_images).performClick();
        photos.findViewById(R.id.iv_select_all_images).performClick();
        idle();
        photos.findViewById(R.id.iv_share_images).performClick();

        Intent share = shadowOf(photos).getNextStartedActivity();
        assertEquals(40, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    /**
     * Implicit activity intents only match filters that include CATEGORY_DEFAULT, so the fake
     * camera's filter needs it.
     */
    private static IntentFilter capture(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    @Test
    public void theSelectionListsTheNewestPhotoFirst() throws Exception {
        file(".HiddenFiles/Photos/Default/old.jpg").setLastModified(1_000_000L);
        file(".HiddenFiles/Photos/Default/new.jpg").setLastModified(2_000_000L);
        // A .txt file in the photo folder must not appear among the photos.
        file(".HiddenFiles/Photos/Default/notes.txt");
        PhotoActivity photos = open();
        photos.findViewById(R.id.iv_select_images).performClick();

        assertEquals(2, photos.menuAdapter.items.size());
        // Newest first: new.jpg (2,000,000 ms) comes before old.jpg (1,000,000 ms).
        assertEquals("new.jpg", photos.menuAdapter.items.get(0).file.getName());
        assertEquals("old.jpg", photos.menuAdapter.items.get(1).file.getName());
    }
}
