/*
 * Butter Knife binding for VideoActivity. The constructor assigns the video screen's views, such
 * as the floating menu, the video list, the folder list and the selection, restore, share and
 * delete icons, from the given root to the activity's fields. unbind nulls them. The ids match the
 * NoteActivity binding except for iv_select_all_videos, so both screens can share one layout
 * shape.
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

public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind. A null value means the bindings were already cleared.
   */
  public VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    // A required lookup. A missing id or the wrong view class throws with the field name in the
    // message, and fields assigned before the failure stay set.
    target.fm_option = Utils.findRequiredViewAsType(source, R.id.fm_option, "field 'fm_option'", FrameLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_select_videos = Utils.findRequiredViewAsType(source, R.id.iv_select_videos, "field 'iv_select_videos'", ImageView.class);
    target.iv_select_all_videos = Utils.findRequiredViewAsType(source, R.id.iv_select_all_videos, "field 'iv_select_all_videos'", ImageView.class);
    target.iv_restore_videos = Utils.findRequiredViewAsType(source, R.id.iv_restore_videos, "field 'iv_restore_videos'", ImageView.class);
    target.iv_share_videos = Utils.findRequiredViewAsType(source, R.id.iv_share_videos, "field 'iv_share_videos'", ImageView.class);
    target.iv_delete_videos = Utils.findRequiredViewAsType(source, R.id.iv_delete_videos, "field 'iv_delete_videos'", ImageView.class);
    target.menu_videos = Utils.findRequiredViewAsType(source, R.id.menu_videos, "field 'menu_videos'", FloatingActionMenu.class);
    target.rv_videos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rv_videos'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rv_folder_list = Utils.findRequiredViewAsType(source, R.id.rv_folder_list, "field 'rv_folder_list'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws. The local copy lets the field be nulled before the views are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears every field the constructor set, so the activity keeps no view references, and
    // any code using them afterwards gets a NullPointerException.
    target.fm_option = null;
    target.iv_back = null;
    target.iv_select_videos = null;
    target.iv_select_all_videos = null;
    target.iv_restore_videos = null;
    target.iv_share_videos = null;
    target.iv_delete_videos = null;
    target.menu_videos = null;
    target.rv_videos = null;
    target.llEmpty = null;
    target.rv_folder_list = null;
  }
}
