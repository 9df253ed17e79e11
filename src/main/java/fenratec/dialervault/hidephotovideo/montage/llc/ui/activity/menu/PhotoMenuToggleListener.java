/*
 * Runs whenever the photo floating menu opens or closes, whichever way it goes. It leaves
 * selection mode and restores the toolbar to its normal state, then rereads the image files of the
 * current folder into a new photoItems list. When an adapter exists, it also refreshes the empty
 * state and the adapter.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;

import com.github.clans.fab.FloatingActionMenu;

import storage.FolderStorage;

import data.FileItem;

import java.io.File;
import java.util.ArrayList;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public final class PhotoMenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {

    public final PhotoActivity activity;

    public PhotoMenuToggleListener(PhotoActivity photoActivity) {
        activity = photoActivity;
    }

    @Override
    public void onMenuToggle(boolean expanded) {
        PhotoActivity activity = this.activity;
        activity.fm_option.setVisibility(View.GONE);
        activity.iv_select_all_images.setVisibility(View.GONE);
        activity.iv_back.setVisibility(View.VISIBLE);
        activity.iv_select_images.setImageResource(R.drawable.ic_selection);
        activity.selectionMode = false;
        // listImageFiles must return a non-null array for the loop below; an empty folder gives an
        // empty list.
        File[] listFiles = this.activity.listImageFiles(new File(FolderStorage.getFolderPath(activity.currentFolderPath)));
        activity.photoItems = new ArrayList<>();
        for (File file : listFiles) {
            activity.photoItems.add(new FileItem(file));
        }
        // Before the adapter exists the list is still rebuilt, but nothing on screen changes.
        if (activity.menuAdapter != null) {
            activity.updateEmptyState(activity.photoItems);
            activity.menuAdapter.setItems(activity.photoItems, activity.selectionMode, false);
        }
    }
}
