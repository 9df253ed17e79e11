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

/**
 * Binds AudioActivity's menu, action icons, lists and empty-state view to their ids.
 */
public class AudioActivity_ViewBinding implements Unbinder {
    public AudioActivity target;

    /**
     * Each lookup names its field in the message, so a missing or wrongly typed view points to
     * that field.
     */
    public AudioActivity_ViewBinding(AudioActivity AudioActivity, View view) {
        this.target = AudioActivity;
        AudioActivity.fm_option = Utils.findRequiredViewAsType(view, R.id.fm_option, "field 'fm_option'", FrameLayout.class);
        AudioActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        AudioActivity.iv_select_videos = Utils.findRequiredViewAsType(view, R.id.iv_select_videos, "field 'iv_select_videos'", ImageView.class);
        AudioActivity.iv_select_all_audios = Utils.findRequiredViewAsType(view, R.id.iv_select_all_audios, "field 'iv_select_all_audios'", ImageView.class);
        AudioActivity.iv_restore_audios = Utils.findRequiredViewAsType(view, R.id.iv_restore_audios, "field 'iv_restore_audios'", ImageView.class);
        AudioActivity.iv_share_audios = Utils.findRequiredViewAsType(view, R.id.iv_share_audios, "field 'iv_share_audios'", ImageView.class);
        AudioActivity.iv_delete_audios = Utils.findRequiredViewAsType(view, R.id.iv_delete_audios, "field 'iv_delete_audios'", ImageView.class);
        AudioActivity.menu_audios = Utils.findRequiredViewAsType(view, R.id.menu_audios, "field 'menu_audios'", FloatingActionMenu.class);
        AudioActivity.rv_audios = Utils.findRequiredViewAsType(view, R.id.rv_audios, "field 'rv_audios'", RecyclerView.class);
        AudioActivity.llEmpty = Utils.findRequiredViewAsType(view, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        AudioActivity.rv_folder_list = Utils.findRequiredViewAsType(view, R.id.rv_folder_list, "field 'rv_folder_list'", RecyclerView.class);
    }

    /**
     * Clears every bound view so the activity holds no views after unbind; a second call throws.
     */
    @Override
    public final void unbind() {
        AudioActivity AudioActivity = this.target;
        if (AudioActivity != null) {
            this.target = null;
            AudioActivity.fm_option = null;
            AudioActivity.iv_back = null;
            AudioActivity.iv_select_videos = null;
            AudioActivity.iv_select_all_audios = null;
            AudioActivity.iv_restore_audios = null;
            AudioActivity.iv_share_audios = null;
            AudioActivity.iv_delete_audios = null;
            AudioActivity.menu_audios = null;
            AudioActivity.rv_audios = null;
            AudioActivity.llEmpty = null;
            AudioActivity.rv_folder_list = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
