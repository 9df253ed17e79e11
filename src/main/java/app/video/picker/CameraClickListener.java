package app.video.picker;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.filepicker.activity.VideoPickActivity;

/**
 * The camera tile of the video picker: records a new video through its VideoPickActivity.
 */
public class CameraClickListener implements View.OnClickListener {
    /**
     * Its context must be a VideoPickActivity, or a click fails with a ClassCastException.
     */
    public final MediaListAdapter adapter;

    public CameraClickListener(MediaListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ((VideoPickActivity) adapter.context).recordVideo();
    }
}
