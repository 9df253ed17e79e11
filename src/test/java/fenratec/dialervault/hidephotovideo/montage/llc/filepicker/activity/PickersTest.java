/*
 * Robolectric tests of the image and video pickers. Each test creates files under shared storage
 * with the file helper from SectionTestSupport and opens a picker with the extras its callers
 * pass. It then ticks cells through the checkbox or by tapping the cell, presses Done and reads
 * back the parcelled result. Files under the vault's hidden folder and files of other types must
 * stay out of the grid.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import app.media.MediaItem;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.SectionTestSupport;
import picker.PickedImage;

@RunWith(RobolectricTestRunner.class)
public class PickersTest extends SectionTestSupport {

    /** Starts a picker as its caller does and lets its scan show. */
    private static <T extends Activity> T open(Class<T> type, boolean camera) {
        // When IsNeedCamera is true, a camera tile becomes the first cell; the other two extras
        // are set as callers set them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type)
                .putExtra("IsNeedCamera", camera)
                .putExtra("isNeedFolderList", true)
                .putExtra("IsTakenAutoSelected", true);
        T picker = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    private static View cell(Activity picker, int position) {
        RecyclerView grid = picker.findViewById(R.id.rv_media);
        // An exact 1080 by 1920 measure and a layout pass create the view holders;
        // findViewHolderForAdapterPosition returns null for positions that were not laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String path(MediaPickActivity picker, int index) {
        return picker.adapter.items.get(index).path;
    }

    /** Presses Done and hands back the result as the calling screen gets it, through a parcel. */
    private static Intent done(Activity picker) {
        picker.findViewById(R.id.btn_done).performClick();
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // Writing the result intent to a Parcel and reading it back checks that the extras survive
        // as they do between screens; the extras class loader lets PickedImage and MediaItem be
        // read.
        Parcel parcel = Parcel.obtain();
        shadow.getResultIntent().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent result = Intent.CREATOR.createFromParcel(parcel);
        result.setExtrasClassLoader(PickersTest.class.getClassLoader());
        return result;
    }

    private static HashSet<String> imagePaths(Intent result) {
        HashSet<String> paths = new HashSet<>();
        for (PickedImage image : result.<PickedImage>getParcelableArrayListExtra("ResultPickImage")) {
            paths.add(image.path);
        }
        return paths;
    }

    @Test
    public void imagePickerReturnsTheTickedImagesOutsideTheVault() throws IOException {
        file("DCIM/Camera/IMG_1.jpg");
        file("Pictures/Holiday/beach.PNG");
        file("Download/scan.jpeg");
        file("Download/notes.txt");
        file(".HiddenFiles/Photos/secret.jpg");
        ImagePickActivity picker = open(ImagePickActivity.class, false);
        // Three images count: notes.txt is not an image and secret.jpg lies in the hidden vault
        // folder, while beach.PNG shows that the extension match ignores case.
        assertEquals(3, picker.adapter.getItemCount());

        // One cell is ticked through its checkbox and another by tapping the whole cell, so both
        // ways are covered; the result is compared as a set, so the order of the returned list
        // does not matter.
        cell(picker, 0).findViewById(R.id.cbx).performClick();
        cell(picker, 2).performClick();

        assertEquals(new HashSet<>(Arrays.asList(path(picker, 0), path(picker, 2))), imagePaths(done(picker)));
    }

    @Test
    public void aSecondTapUnticksAnImage() throws IOException {
        file("DCIM/a.jpg");
        file("DCIM/b.jpg");
        ImagePickActivity picker = open(ImagePickActivity.class, false);

        // Cell 0 is ticked by a tap and then unticked through its checkbox, which leaves only cell
        // 1 selected.
        cell(picker, 0).performClick();
        cell(picker, 1).findViewById(R.id.cbx).performClick();
        cell(picker, 0).findViewById(R.id.cbx).performClick();

        assertEquals(new HashSet<>(Arrays.asList(path(picker, 1))), imagePaths(done(picker)));
    }

    @Test
    public void videoPickerReturnsTheTickedVideosWithTheirLengths() throws IOException {
        String clip = file("Movies/clip.mp4").getPath();
        // The shadow retriever reports 65000 ms for clip.mp4; the 3gp file gets no metadata and
        // must come back with duration 0.
        ShadowMediaMetadataRetriever.addMetadata(clip, MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        String unreadable = file("DCIM/VID_2.3gp").getPath();
        file("Music/song.mp3");
        file(".HiddenFiles/Videos/secret.mp4");
        VideoPickActivity picker = open(VideoPickActivity.class, false);
        // Two videos count: the mp3 is not a video and the hidden vault file is left out.
        assertEquals(2, picker.adapter.getItemCount());

        cell(picker, 0).findViewById(R.id.cbx).performClick();
        cell(picker, 1).performClick();

        Map<String, Long> durations = new HashMap<>();
        ArrayList<MediaItem> videos = done(picker).getParcelableArrayListExtra("ResultPickVideo");
        for (MediaItem video : videos) {
            durations.put(video.path, video.duration);
        }
        Map<String, Long> expected = new HashMap<>();
        expected.put(clip, 65000L);
        expected.put(unreadable, 0L);
        assertEquals(expected, durations);
    }

    @Test
    public void cameraTileRecordsAVideoThatComesBackTickedAheadOfTheOthers() throws IOException {
        String clip = file("Movies/clip.mp4").getPath();
        VideoPickActivity picker = open(VideoPickActivity.class, true);

        cell(picker, 0).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, capture.intent.getAction());
        // The capture is answered with RESULT_OK and an empty intent; the picker then lists its
        // own videoPath, ticked, right after the camera tile.
        shadowOf(picker).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        // Cells: camera, the recorded video, the clip
        cell(picker, 2).performClick();

        HashSet<String> paths = new HashSet<>();
        for (MediaItem video : done(picker).<MediaItem>getParcelableArrayListExtra("ResultPickVideo")) {
            paths.add(video.path);
        }
        // The recorded video came back ticked, so together with the clip ticked by hand both paths
        // are returned.
        assertEquals(new HashSet<>(Arrays.asList(picker.videoPath, clip)), paths);
    }
}
