/*
 * Opens the full-screen viewer for an intruder photo. A click lists the files in the clicked
 * file's folder that IntruderFileFilter accepts and sorts them with FileDateComparator. It then
 * converts them to path strings and starts PhotoViewerActivity with those paths, the clicked
 * position and an intruder flag in a Bundle.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import app.ads.listeners.FileDateComparator;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.io.File;
import java.util.Arrays;

import intruder.IntruderFileFilter;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoViewerActivity;

public final class IntruderPhotoClickListener implements View.OnClickListener {
    public final IntruderPhotoAdapter adapter;
    public final int position;

    public IntruderPhotoClickListener(IntruderPhotoAdapter intruderPhotoAdapter, int position) {
        this.adapter = intruderPhotoAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        File parentFile = this.adapter.intruderFiles.get(this.position).getParentFile();
        // mkdirs creates the folder if it is absent, so listFiles runs against a directory that
        // exists.
        parentFile.mkdirs();
        File[] listFiles = parentFile.listFiles(new IntruderFileFilter());
        if (listFiles != null) {
            Arrays.sort(listFiles, new FileDateComparator(1));
        }
        // String.valueOf on each File yields its path, so the viewer receives one path string per
        // listed file, in sorted order.
        String[] filePaths = new String[listFiles.length];
        for (int i = 0; i < listFiles.length; i++) {
            filePaths[i] = String.valueOf(listFiles[i]);
        }
        Bundle bundle = new Bundle();
        bundle.putStringArray("files", filePaths);
        // The adapter position is stored under "pos" next to the sorted "files" array, and
        // "isIntruder" is set to true for the viewer.
        bundle.putInt("pos", this.position);
        bundle.putBoolean("isIntruder", true);
        Intent intent = new Intent(this.adapter.context, PhotoViewerActivity.class);
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }
}
