package listeners;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ImageFileFilterTest {

    @Test
    public void kindZeroTakesImagesAndOtherKindsTakeVideos() {
        ImageFileFilter images = new ImageFileFilter(0);
        ImageFileFilter videos = new ImageFileFilter(1);

        // Case is ignored, so "JPG" passes. A bare "mp4" with no name before it fails.
        assertTrue(images.accept(null, "IMG_1.JPG"));
        assertFalse(images.accept(null, "clip.mp4"));
        assertTrue(videos.accept(null, "clip.mp4"));
        assertFalse(videos.accept(null, "IMG_1.jpg"));
        assertFalse(videos.accept(null, "mp4"));
    }
}
