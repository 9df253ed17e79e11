/*
 * Robolectric tests of VideoActivity over .HiddenFiles/Videos/Default. They cover folders made
 * from the floating menu, videos hidden from VideoPickActivity's result and recording through a
 * fake camera activity. They also cover restore, delete and share on selected rows, playback on
 * tap, a recording result delivered after recreation, and select-all across forty videos. Files
 * are checked on storage, and rows are checked through the adapters.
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

import app.media.MediaItem;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity.VideoPickActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoActivityTest extends SectionTestSupport {

    /**
     * Runs setup and then idles, so the folder's videos are listed before any row is read.
     */
    private static VideoActivity open() {
        VideoActivity videos = Robolectric.buildActivity(VideoActivity.class).setup().get();
        idle();
        return videos;
    }

    /**
     * The long press enters selection mode and the tap ticks the first video.
     */
    private static void selectFirst(VideoActivity videos) {
        RecyclerView grid = videos.findViewById(R.id.rv_videos);
        row(grid, 0).performLongClick();
        row(grid, 0).performClick();
    }

    @Test
    public void createFolderAddsItToTheFolderStrip() {
        VideoActivity videos = open();
        clickMenu(videos.menu_videos, "Create Folder");
        answer("Holidays");

        assertTrue(storage(".HiddenFiles/Videos/Holidays").isDirectory());
        // Two entries: the folder that was there before, plus Holidays.
        assertEquals(2, count(videos.findViewById(android.R.id.content), R.id.rv_folder_list));
    }

    @Test
    public void hidingPickedVideosMovesThemIntoTheCurrentFolder() throws Exception {
        File picked = file("Movies/clip.mp4");
        VideoActivity videos = open();
        clickMenu(videos.menu_videos, "Choose From Gallery");

        ShadowActivity.IntentForResult request = shadowOf(videos).getNextStartedActivityForResult();
        assertEquals(VideoPickActivity.class.getName(), request.intent.getComponent().getClassName());
        ArrayList<MediaItem> result = new ArrayList<>();
        // The test builds the picker's reply by hand as a MediaItem list under "ResultPickVideo".
        result.add(new MediaItem(picked.getPath(), 1000));
        shadowOf(videos).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("ResultPickVideo", result));
        // Idles so that the move and the list refresh following the result have run.
        idle();

        // Hiding moves the video: the source must be gone from Movies and present in the current
        // folder.
        assertFalse(picked.exists());
        assertTrue(storage(".HiddenFiles/Videos/Default/clip.mp4").exists());
        assertEquals(1, count(videos.findViewById(android.R.id.content), R.id.rv_videos));
    }

    @Test
    public void recordVideoAsksTheCameraToWriteIntoTheCurrentFolder() {
        // Permissions are granted and a fake activity answering ACTION_VIDEO_CAPTURE is
        // registered, so the record intent resolves.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("camera.app", "camera.app.Record");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture(MediaStore.ACTION_VIDEO_CAPTURE));
        VideoActivity videos = open();
        clickMenu(videos.menu_videos, "Record Video");

        ShadowActivity.IntentForResult capture = shadowOf(videos).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // 68 is the same request code that the recreate test below passes back to
        // onActivityResult.
        assertEquals(68, capture.requestCode);
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The recorder writes straight into the current folder, to a name starting with VIDEO_.
        assertTrue(output.getPath().contains("/.HiddenFiles/Videos/Default/VIDEO_"));

        shadowOf(videos).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        // Cancelling must remove the file that was made for the recording, leaving the folder
        // empty.
        assertEquals(0, storage(".HiddenFiles/Videos/Default").list().length);
    }

    @Test
    public void restoreMovesTheSelectedVideoToTheRestoreFolder() throws Exception {
        file(".HiddenFiles/Videos/Default/a.mp4");
        VideoActivity videos = open();
        selectFirst(videos);
        videos.findViewById(R.id.iv_restore_videos).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        // Restored videos go to Restored/Videos and leave the vault folder.
        assertTrue(storage("Restored/Videos/a.mp4").exists());
        assertFalse(storage(".HiddenFiles/Videos/Default/a.mp4").exists());
    }

    @Test
    public void deleteRemovesTheSelectedVideo() throws Exception {
        file(".HiddenFiles/Videos/Default/a.mp4");
        VideoActivity videos = open();
        selectFirst(videos);
        videos.findViewById(R.id.iv_delete_videos).performClick();
        press(AlertDialog.BUTTON_POSITIVE);

        // The only video was selected, so the folder ends up empty.
        assertEquals(0, storage(".HiddenFiles/Videos/Default").list().length);
    }

    @Test
    public void shareSendsTheSelectedVideo() throws Exception {
        file(".HiddenFiles/Videos/Default/a.mp4");
        VideoActivity videos = open();
        selectFirst(videos);
        videos.findViewById(R.id.iv_share_videos).performClick();

        Intent share = shadowOf(videos).getNextStartedActivity();
        assertEquals("video/*", share.getType());
        assertEquals(1, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void tappingAVideoPlaysIt() throws Exception {
        File video = file(".HiddenFiles/Videos/Default/a.mp4");
        VideoActivity videos = open();
        row(videos.findViewById(R.id.rv_videos), 0).performClick();

        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the file's plain path in VideoUri, not a content URI.
        assertEquals(video.getPath(), player.getStringExtra("VideoUri"));
    }

    @Test
    public void aRecordingResultAfterTheScreenWasRecreatedStillFindsItsFile() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ComponentName camera = new ComponentName("camera.app", "camera.app.Record");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, capture(MediaStore.ACTION_VIDEO_CAPTURE));
        // There is no idle after setup; the menu click alone creates the output file, which is
        // counted as one entry below.
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class).setup();
        clickMenu(controller.get().menu_videos, "Record Video");
        assertEquals(1, storage(".HiddenFiles/Videos/Default").list().length);

        // recreate() swaps in a new instance that must still know the pending file in order to
        // delete it on a cancelled result; the result is delivered directly because the old
        // instance made the request.
        controller.recreate();
        controller.get().onActivityResult(68, Activity.RESULT_CANCELED, null);
        assertEquals(0, storage(".HiddenFiles/Videos/Default").list().length);
    }

    @Test
    public void selectAllSharesVideosNotYetOnScreen() throws Exception {
        // Forty videos are more than fit on screen at once; select-all must cover items whose rows
        // were never bound.
        for (int i = 0; i < 40; i++) {
            file(".HiddenFiles/Videos/Default/v" + i + ".mp4");
        }
        VideoActivity videos = open();
        videos.findViewById(R.id.iv_select_videos).performClick();
        videos.findViewById(R.id.iv_select_all_videos).performClick();
        // Idles so that any work posted by select-all has run before sharing.
        idle();
        videos.findViewById(R.id.iv_share_videos).performClick();

        Intent share = shadowOf(videos).getNextStartedActivity();
        assertEquals(40, share.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    /**
     * Implicit activity intents only match filters with CATEGORY_DEFAULT, so the fake recorder's
     * filter needs it.
     */
    private static IntentFilter capture(String action) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }
}
