package fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.media.MediaItem;
import app.video.picker.MediaListAdapter;
import fenratec.dialervault.hidephotovideo.montage.llc.R;
import listeners.ImageFileFilter;

/**
 * Base of the app's own pickers: a three-column grid of the files of one ImageFileFilter kind
 * under external storage, newest first, leaving out hidden folders such as the vault's
 * .HiddenFiles. Done returns the ticked ones with RESULT_OK.
 */
public abstract class MediaPickActivity extends AppCompatActivity {
    /**
     * Passed to ImageFileFilter to choose which files the scan keeps.
     */
    final int kind;
    public MediaListAdapter adapter;

    MediaPickActivity(int kind) {
        this.kind = kind;
    }

    /**
     * The grid's adapter, without items.
     */
    abstract MediaListAdapter createAdapter();

    /**
     * Puts the ticked items into the result.
     */
    abstract void putResult(Intent data, ArrayList<MediaItem> picked);

    /**
     * The grid's item for a file found.
     */
    MediaItem createItem(File file) {
        return new MediaItem(file.getPath(), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vw_activity_media_pick);
        adapter = createAdapter();
        RecyclerView grid = findViewById(R.id.rv_media);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(adapter);
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                done();
            }
        });
        // Scans from the external storage root off the main thread. The grid stays empty until the
        // scan ends.
        new ScanTask().execute(Environment.getExternalStorageDirectory());
    }

    void done() {
        ArrayList<MediaItem> picked = new ArrayList<>();
        // Keeps grid order, so picks come back newest first, with a just-recorded video at the
        // front.
        for (MediaItem item : adapter.items) {
            if (item.selected) {
                picked.add(item);
            }
        }
        Intent data = new Intent();
        putResult(data, picked);
        // RESULT_OK even when nothing is ticked, in which case the caller gets an empty list.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Adds the files under dir that the filter accepts to found, skipping hidden files and
     * folders.
     */
    static void findFiles(File dir, FilenameFilter filter, List<File> found) {
        File[] children = dir.listFiles();
        // listFiles gives null for a folder it cannot read or a path that is not a folder, so
        // those add nothing.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A dot-named folder is skipped whole, so nothing under it is searched.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                findFiles(child, filter, found);
            } else if (filter.accept(dir, child.getName())) {
                found.add(child);
            }
        }
    }

    /**
     * Lists the files off the main thread, then shows them.
     */
    class ScanTask extends AsyncTask<File, Void, ArrayList<MediaItem>> {

        @Override
        protected ArrayList<MediaItem> doInBackground(File... roots) {
            List<File> files = new ArrayList<>();
            findFiles(roots[0], new ImageFileFilter(kind), files);
            // Newest first by lastModified. Equal times keep scan order, since Collections.sort is
            // stable.
            Collections.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            ArrayList<MediaItem> items = new ArrayList<>();
            for (File file : files) {
                items.add(createItem(file));
            }
            return items;
        }

        @Override
        protected void onPostExecute(ArrayList<MediaItem> items) {
            // Appended, so an item added earlier, such as a recorded video, stays ahead.
            adapter.items.addAll(items);
            adapter.notifyDataSetChanged();
        }
    }
}
