/*
 * Binds the three views of a document row holder and releases them again. The constructor finds
 * the title text, icon and checkbox in the inflated row and stores them in the holder's fields;
 * unbind sets them back to null.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class MenuDocumentAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MenuDocumentAdapter.MyViewHolder target;

    public MenuDocumentAdapter$MyViewHolder_ViewBinding(MenuDocumentAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup is required: ButterKnife throws, naming the field, if the id is absent or
        // the view has another type.
        target.tv_document_title = Utils.findRequiredViewAsType(source, R.id.tv_document_title, "field 'tv_document_title'", TextView.class);
        target.iv_doc = Utils.findRequiredViewAsType(source, R.id.iv_doc, "field 'iv_doc'", ImageView.class);
        target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    }

    @Override
    public final void unbind() {
        MenuDocumentAdapter.MyViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.tv_document_title = null;
            target.iv_doc = null;
            target.cbx = null;
            return;
        }
        // Only a second unbind reaches this line, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
