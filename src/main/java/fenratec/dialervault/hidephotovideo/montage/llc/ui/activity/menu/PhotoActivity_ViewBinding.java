/*
 * Butter Knife binding for PhotoActivity. The constructor fills the activity's photo screen
 * fields, such as the floating menu, the photo list, the folder list and the toolbar icons, from
 * views found by id in the root. unbind clears them once. The binding is single-use, because after
 * unbind the target is null and a second call throws.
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

public class PhotoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it holds a reference to the activity only
   * between those two calls.
   */
  public PhotoActivity target;

  public PhotoActivity_ViewBinding(PhotoActivity target, View source) {
    this.target = target;

    // Each call throws if the id is absent from source or the view is not of the requested class.
    // A failure part way leaves the earlier fields assigned.
    target.fm_option = Utils.findRequiredViewAsType(source, R.id.fm_option, "field 'fm_option'", FrameLayout.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_select_images = Utils.findRequiredViewAsType(source, R.id.iv_select_images, "field 'iv_select_images'", ImageView.class);
    target.iv_select_all_images = Utils.findRequiredViewAsType(source, R.id.iv_select_all_images, "field 'iv_select_all_images'", ImageView.class);
    target.iv_restore_images = Utils.findRequiredViewAsType(source, R.id.iv_restore_images, "field 'iv_restore_images'", ImageView.class);
    target.iv_share_images = Utils.findRequiredViewAsType(source, R.id.iv_share_images, "field 'iv_share_images'", ImageView.class);
    target.iv_delete_images = Utils.findRequiredViewAsType(source, R.id.iv_delete_images, "field 'iv_delete_images'", ImageView.class);
    target.menu_photos = Utils.findRequiredViewAsType(source, R.id.menu_photos, "field 'menu_photos'", FloatingActionMenu.class);
    target.rv_photos = Utils.findRequiredViewAsType(source, R.id.rv_photos, "field 'rv_photos'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    target.rv_folder_list = Utils.findRequiredViewAsType(source, R.id.rv_folder_list, "field 'rv_folder_list'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    PhotoActivity target = this.target;
    // A second unbind throws. Copying to a local lets the field be cleared before the views are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This nulls exactly the fields the constructor set, so the activity drops its view
    // references, and later access fails with NullPointerException.
    target.fm_option = null;
    target.iv_back = null;
    target.iv_select_images = null;
    target.iv_select_all_images = null;
    target.iv_restore_images = null;
    target.iv_share_images = null;
    target.iv_delete_images = null;
    target.menu_photos = null;
    target.rv_photos = null;
    target.llEmpty = null;
    target.rv_folder_list = null;
  }
}
