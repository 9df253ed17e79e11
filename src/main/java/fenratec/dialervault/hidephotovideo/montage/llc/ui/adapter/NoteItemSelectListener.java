/*
 * Marks or unmarks one note on each click by inverting its SelectableFile flag and setting the
 * row's cbx checkbox to that value.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import data.SelectableFile;

public final class NoteItemSelectListener implements View.OnClickListener {
    public final MenuNoteAdapter.MyViewHolder holder;
    public final SelectableFile selectable;

    public NoteItemSelectListener(MenuNoteAdapter.MyViewHolder myViewHolder, SelectableFile selectableFile) {
        this.holder = myViewHolder;
        this.selectable = selectableFile;
    }

    @Override
    public final void onClick(View view) {
        // The flag, not the checkbox's current state, is the source of truth, and the checkbox is
        // always set from it afterwards.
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
