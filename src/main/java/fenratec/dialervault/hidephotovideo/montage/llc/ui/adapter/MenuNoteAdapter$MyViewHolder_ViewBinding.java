/*
 * Connects a note row holder to its title text, date text and checkbox on construction, and
 * detaches them in unbind. Unbind may run only once: a second call finds target null and throws.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

public class MenuNoteAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MenuNoteAdapter.MyViewHolder target;

    public MenuNoteAdapter$MyViewHolder_ViewBinding(MenuNoteAdapter.MyViewHolder target, View source) {
        this.target = target;
        // Each lookup fails with an error naming the field if the layout lacks that id or holds
        // another view type.
        target.tv_audio_title = Utils.findRequiredViewAsType(source, R.id.tv_audio_title, "field 'tv_audio_title'", TextView.class);
        target.tv_note_date = Utils.findRequiredViewAsType(source, R.id.tv_note_date, "field 'tv_note_date'", TextView.class);
        target.cbx = Utils.findRequiredViewAsType(source, R.id.cbx, "field 'cbx'", CheckBox.class);
    }

    @Override
    public final void unbind() {
        MenuNoteAdapter.MyViewHolder target = this.target;
        if (target != null) {
            // Clearing target first marks this binding as spent.
            this.target = null;
            target.tv_audio_title = null;
            target.tv_note_date = null;
            target.cbx = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
