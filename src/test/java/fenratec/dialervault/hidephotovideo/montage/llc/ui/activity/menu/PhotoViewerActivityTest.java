/*
 * Robolectric tests of PhotoViewerActivity, launched with file paths in "files", a start index in
 * "pos" and an "isIntruder" flag. They check that the pager holds one page per path, that sharing
 * sends a content URI, and that intruder photos offer no share button.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewerActivityTest extends SectionTestSupport {

    /**
     * Every viewer here starts at pos 1, and the paths are kept in the order the caller gives.
     */
    private static PhotoViewerActivity viewer(boolean intruder, String... files) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoViewerActivity.class)
                .putExtra("files", files).putExtra("pos", 1).putExtra("isIntruder", intruder);
        return Robolectric.buildActivity(PhotoViewerActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePhotosFromTheTappedOneAndSharesIt() throws Exception {
        String a = file(".HiddenFiles/Photos/Default/a.jpg").getPath();
        String b = file(".HiddenFiles/Photos/Default/b.jpg").getPath();
        PhotoViewerActivity viewer = viewer(false, a, b);
        ViewPager pager = viewer.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());

        viewer.findViewById(R.id.iv_share).performClick();
        Intent share = shadowOf(viewer).getNextStartedActivity();
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The content scheme means the shared URI comes from the FileProvider, not from a raw file
        // path.
        assertEquals("content", stream.getScheme());
    }

    @Test
    public void anIntruderPhotoCannotBeShared() throws Exception {
        PhotoViewerActivity viewer = viewer(true, file(".HiddenFiles/Intruders/Bank_1.jpg").getPath());
        // With isIntruder true the share button is GONE, so no share can be started from it.
        assertEquals(View.GONE, viewer.findViewById(R.id.iv_share).getVisibility());
    }
}
