package fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.media.MediaItem;
import app.video.picker.MediaListAdapter;
import app.video.picker.VideoPickAdapter;

/**
 * The app's own video picker: returns the ticked videos as "ResultPickVideo", a list of MediaItem
 * with their lengths. With IsNeedCamera its first cell records a new video, which joins the list,
 * ticked when IsTakenAutoSelected.
 */
public class VideoPickActivity extends MediaPickActivity {
    /**
     * The request code that onActivityResult matches to the camera's result.
     */
    public static final int REQUEST_TAKE_VIDEO = 513;

    /**
     * Where the camera writes the video being recorded.
     */
    public String videoPath;

    public VideoPickActivity() {
        super(1);
    }

    @Override
    MediaListAdapter createAdapter() {
        return new VideoPickAdapter(this, getIntent().getBooleanExtra("IsNeedCamera", false));
    }

    @Override
    MediaItem createItem(File file) {
        // Each video costs one metadata read during the scan.
        return new MediaItem(file.getPath(), readDuration(file.getPath()));
    }

    @Override
    void putResult(Intent data, ArrayList<MediaItem> picked) {
        data.putParcelableArrayListExtra("ResultPickVideo", picked);
    }

    /**
     * The video's length in ms, or 0 when it can't be read.
     */
    static long readDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // A missing duration makes parseLong throw, which is caught below and reported as 0.
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Released on every path, including after a failed read.
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Starts the camera in video mode, writing to a new file in DCIM/Camera.
     */
    public void recordVideo() {
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/VID_" + System.currentTimeMillis() + ".mp4");
        // Makes DCIM/Camera when it is missing, so the camera has a folder to write into.
        file.getParentFile().mkdirs();
        // Kept for onActivityResult, which finds the file by this path instead of the result data.
        videoPath = file.getPath();
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        // The authority must match the app's declared FileProvider, or getUriForFile throws.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "fenratec.dialervault.hidephotovideo.montage.llc.provider", file));
        // Lets the camera app write to the content URI.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_TAKE_VIDEO);
        // Keeps the vault open while the camera is in front, as the vault's own screens do.
        Intent keepOpen = new Intent("hello");
        keepOpen.putExtra("AudioIntent", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(keepOpen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TAKE_VIDEO && resultCode == RESULT_OK) {
            MediaItem item = createItem(new File(videoPath));
            item.selected = getIntent().getBooleanExtra("IsTakenAutoSelected", false);
            // Put first so the new video heads the newest-first grid.
            adapter.items.add(0, item);
            adapter.notifyDataSetChanged();
        }
    }
}
