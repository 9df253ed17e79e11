/*
 * Image flavour of MediaPickActivity. It passes kind 0 to the shared ImageFileFilter scan,
 * supplies the image grid adapter, and on Done wraps each ticked item's path in a PickedImage.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity;

import android.content.Intent;

import java.util.ArrayList;

import app.media.MediaItem;
import app.video.picker.ImagePickAdapter;
import app.video.picker.MediaListAdapter;
import picker.PickedImage;

/**
 * The app's own image picker: returns the ticked images as "ResultPickImage", a list of
 * PickedImage.
 */
public class ImagePickActivity extends MediaPickActivity {

    public ImagePickActivity() {
        super(0);
    }

    @Override
    MediaListAdapter createAdapter() {
        return new ImagePickAdapter(this);
    }

    @Override
    void putResult(Intent data, ArrayList<MediaItem> picked) {
        // Only the path is kept; the MediaItem's selected flag and duration are dropped.
        ArrayList<PickedImage> images = new ArrayList<>();
        for (MediaItem item : picked) {
            images.add(new PickedImage(item.path));
        }
        data.putParcelableArrayListExtra("ResultPickImage", images);
    }
}
