/*
 * Binds IntruderActivity's RecyclerView, back button and empty-state layout by id under the source
 * view. Each lookup fails if the view is missing or of another class. unbind nulls those three
 * fields and the target, and throws if called twice.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class IntruderActivity_ViewBinding implements Unbinder {
    public IntruderActivity target;

    public IntruderActivity_ViewBinding(IntruderActivity target, View source) {
        this.target = target;

        // The string names the field in the error raised when the view is missing or mistyped.
        target.rv_intruder = Utils.findRequiredViewAsType(source, R.id.rv_intruder, "field 'rv_intruder'", RecyclerView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    public final void unbind() {
        IntruderActivity target = this.target;
        // A null target means the bindings were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_intruder = null;
        target.iv_back = null;
        target.llEmpty = null;
    }
}
