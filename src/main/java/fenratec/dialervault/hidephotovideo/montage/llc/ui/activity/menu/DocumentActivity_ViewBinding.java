/*
 * Binds DocumentActivity's views the same way: the constructor finds each of the eleven views by
 * id under the source view and casts it to the declared class, failing if one is missing or of
 * another type. These are a frame, five image buttons, a FloatingActionMenu, two RecyclerViews and
 * an empty-state layout. unbind nulls all eleven fields and the stored target, and throws if
 * called again. Any id added to the layout and the activity needs a matching line in both methods
 * here.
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

public class DocumentActivity_ViewBinding implements Unbinder {
    public DocumentActivity target;

    public DocumentActivity_ViewBinding(DocumentActivity target, View source) {
        this.target = target;

        // The string argument appears only in the error raised when this view cannot be found.
        target.fm_option = Utils.findRequiredViewAsType(source, R.id.fm_option, "field 'fm_option'", FrameLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_select_videos = Utils.findRequiredViewAsType(source, R.id.iv_select_videos, "field 'iv_select_videos'", ImageView.class);
        target.iv_select_all_docs = Utils.findRequiredViewAsType(source, R.id.iv_select_all_docs, "field 'iv_select_all_docs'", ImageView.class);
        target.iv_restore_docs = Utils.findRequiredViewAsType(source, R.id.iv_restore_docs, "field 'iv_restore_docs'", ImageView.class);
        target.iv_share_docs = Utils.findRequiredViewAsType(source, R.id.iv_share_docs, "field 'iv_share_docs'", ImageView.class);
        target.iv_delete_docs = Utils.findRequiredViewAsType(source, R.id.iv_delete_docs, "field 'iv_delete_docs'", ImageView.class);
        // The floating menu comes from the com.github.clans.fab library, so the layout must use
        // that class for this id.
        target.menu_docs = Utils.findRequiredViewAsType(source, R.id.menu_docs, "field 'menu_docs'", FloatingActionMenu.class);
        target.rv_docs = Utils.findRequiredViewAsType(source, R.id.rv_docs, "field 'rv_docs'", RecyclerView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        // The second RecyclerView is bound like the first. Both must be present in the layout.
        target.rv_folder_list = Utils.findRequiredViewAsType(source, R.id.rv_folder_list, "field 'rv_folder_list'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        DocumentActivity target = this.target;
        // Guards against unbinding twice. The target reference is dropped before the fields are
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fm_option = null;
        target.iv_back = null;
        target.iv_select_videos = null;
        target.iv_select_all_docs = null;
        target.iv_restore_docs = null;
        target.iv_share_docs = null;
        target.iv_delete_docs = null;
        target.menu_docs = null;
        target.rv_docs = null;
        target.llEmpty = null;
        target.rv_folder_list = null;
    }
}
