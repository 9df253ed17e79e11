/*
 * Clicking toggles one note's SelectableFile.selected and copies the new value onto the note row's
 * cbx checkbox.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import data.SelectableFile;

public final class NoteCheckBoxListener implements View.OnClickListener {
    public final MenuNoteAdapter.MyViewHolder holder;
    public final SelectableFile selectable;

    public NoteCheckBoxListener(MenuNoteAdapter.MyViewHolder myViewHolder, SelectableFile selectableFile) {
        this.holder = myViewHolder;
        this.selectable = selectableFile;
    }

    @Override
    public final void onClick(View view) {
        // Both branches pass the freshly inverted flag to setChecked, so after any click the
        // checkbox and the model agree; two taps give true, then false.
        boolean isSelected = !this.selectable.selected;
        this.selectable.selected = isSelected;
        CompoundButton checkBox = this.holder.cbx;
        if (isSelected) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }
}
