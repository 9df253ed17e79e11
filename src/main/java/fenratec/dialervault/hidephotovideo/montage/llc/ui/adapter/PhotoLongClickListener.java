/*
 * Switches PhotoActivity into selection mode on a long press of a photo row, reaching the activity
 * through the adapter's listener.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;

public final class PhotoLongClickListener implements View.OnLongClickListener {
    public final MenuPhotoAdapter adapter;

    public PhotoLongClickListener(MenuPhotoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final boolean onLongClick(View v) {
        ((PhotoActivity) this.adapter.listener).enterSelectionMode();
        // Returning true consumes the long press, so no ordinary click is also delivered for the
        // same touch.
        return true;
    }
}
