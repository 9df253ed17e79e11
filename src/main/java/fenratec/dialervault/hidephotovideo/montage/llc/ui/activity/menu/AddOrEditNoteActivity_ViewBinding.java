/*
 * Binds the title, body and save views of AddOrEditNoteActivity in the form Butter Knife expects:
 * the constructor looks each one up by id under the given root view and stores it in the
 * activity's field, and unbind clears those fields again.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class AddOrEditNoteActivity_ViewBinding implements Unbinder {
    public AddOrEditNoteActivity target;

    public AddOrEditNoteActivity_ViewBinding(AddOrEditNoteActivity addOrEditNoteActivity, View view) {
        this.target = addOrEditNoteActivity;
        // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
        // layout mismatch fails at bind time rather than as a later null.
        addOrEditNoteActivity.txt_note_title = Utils.findRequiredViewAsType(view, R.id.txt_note_title, "field 'txt_note_title'", TextView.class);
        addOrEditNoteActivity.ed_note_body = Utils.findRequiredViewAsType(view, R.id.ed_note_body, "field 'ed_note_body'", EditText.class);
        addOrEditNoteActivity.iv_save_note = Utils.findRequiredViewAsType(view, R.id.iv_save_note, "field 'iv_save_note'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        AddOrEditNoteActivity target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws; each
        // binding can be released only once.
        if (target != null) {
            this.target = null;
            target.txt_note_title = null;
            target.ed_note_body = null;
            target.iv_save_note = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
