package clicks;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.PhotoActivity;
import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.VideoActivity;

/**
 * The vault menus' buttons that act on their screen: 1 creates a photo folder, 2 picks photos from
 * the gallery, 3 records a video.
 */
public final class ActivityActionClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Cast by action: a PhotoActivity for 1 and 2, a VideoActivity for anything else.
     */
    public final Object host;

    public ActivityActionClickListener(int action, Object host) {
        this.action = action;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 1:
                PhotoActivity.showCreateFolderDialog((PhotoActivity) host);
                return;
            case 2:
                PhotoActivity.openImagePicker((PhotoActivity) host);
                return;
            // Any action other than 1 or 2, including 0, records a video.
            default:
                VideoActivity.recordVideo((VideoActivity) host);
        }
    }
}
