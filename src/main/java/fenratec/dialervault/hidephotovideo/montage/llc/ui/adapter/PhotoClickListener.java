/*
 * Opens the photo viewer when a photo row is tapped. It casts the adapter's listener to
 * PhotoActivity and passes it the file at the position captured when the listener was created.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class PhotoClickListener implements View.OnClickListener {
    public final MenuPhotoAdapter adapter;
    public final int position;

    public PhotoClickListener(MenuPhotoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * The position is fixed when the listener is built, but adapter.items is read at tap time, so
     * that index must still be valid in the current list.
     */
    @Override
    public final void onClick(View v) {
        ((PhotoActivity) adapter.listener).openPhotoViewer(adapter.items.get(position).file, position);
    }
}
