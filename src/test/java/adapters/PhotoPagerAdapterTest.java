/*
 * Checks under Robolectric that PhotoPagerAdapter makes one page per file and that the ViewPager
 * keeps only the pages next to the current one.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PhotoPagerAdapterTest {

    @Test
    public void thePagerShowsOneImagePagePerFileAndDropsPagesLeftBehind() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File folder = Environment.getExternalStorageDirectory();
        // The three files are never created on disk; the assertions rely only on how many there
        // are and on their order.
        File[] files = {new File(folder, "a.jpg"), new File(folder, "b.jpg"), new File(folder, "c.jpg")};
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PhotoPagerAdapter(activity, files));
        activity.setContentView(pager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, pager.getAdapter().getCount());

        // Jumps to the last page without smooth scrolling. With the default offscreen limit of
        // one, pages 1 and 2 stay and page 0 is destroyed.
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();

        // The last page and its neighbour stay; the first page is gone.
        assertEquals(2, pager.getChildCount());
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(pager.getChildAt(i) instanceof ImageView);
            // Each kept page must fill the pager's full width.
            assertEquals(pager.getWidth(), pager.getChildAt(i).getWidth());
        }
    }
}
