/*
 * Holds the view bindings for AudioActivity. The constructor resolves eleven views from the root
 * view and stores each in the activity's field of the same name: the option frame, the back,
 * select, restore, share and delete icons, the floating action menu, two RecyclerViews and the
 * empty-state layout. unbind nulls all eleven fields again.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.github.clans.fab.FloatingActionMenu;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class AudioActivity_ViewBinding implements Unbinder {
    public AudioActivity target;

    /**
     * Lookups run in the order shown and stop at the first missing or mistyped view, which throws
     * and leaves the fields after it unset.
     */
    public AudioActivity_ViewBinding(AudioActivity target, View view) {
        this.target = target;
        target.fm_option = Utils.findRequiredViewAsType(view, R.id.fm_option, "field 'fm_option'", FrameLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_select_videos = Utils.findRequiredViewAsType(view, R.id.iv_select_videos, "field 'iv_select_videos'", ImageView.class);
        target.iv_select_all_audios = Utils.findRequiredViewAsType(view, R.id.iv_select_all_audios, "field 'iv_select_all_audios'", ImageView.class);
        target.iv_restore_audios = Utils.findRequiredViewAsType(view, R.id.iv_restore_audios, "field 'iv_restore_audios'", ImageView.class);
        target.iv_share_audios = Utils.findRequiredViewAsType(view, R.id.iv_share_audios, "field 'iv_share_audios'", ImageView.class);
        target.iv_delete_audios = Utils.findRequiredViewAsType(view, R.id.iv_delete_audios, "field 'iv_delete_audios'", ImageView.class);
        // The layout must use the FloatingActionMenu class from the clans fab library for this id,
        // or the type check fails.
        target.menu_audios = Utils.findRequiredViewAsType(view, R.id.menu_audios, "field 'menu_audios'", FloatingActionMenu.class);
        target.rv_audios = Utils.findRequiredViewAsType(view, R.id.rv_audios, "field 'rv_audios'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(view, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        // rv_folder_list and rv_audios are separate RecyclerViews, and each needs its own id in
        // the layout.
        target.rv_folder_list = Utils.findRequiredViewAsType(view, R.id.rv_folder_list, "field 'rv_folder_list'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        AudioActivity target = this.target;
        // target is nulled before the fields, so a second unbind throws instead of running again;
        // the field nulling drops the activity's references to these views.
        if (target != null) {
            this.target = null;
            target.fm_option = null;
            target.iv_back = null;
            target.iv_select_videos = null;
            target.iv_select_all_audios = null;
            target.iv_restore_audios = null;
            target.iv_share_audios = null;
            target.iv_delete_audios = null;
            target.menu_audios = null;
            target.rv_audios = null;
            target.llEmpty = null;
            target.rv_folder_list = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
