/*
 * Each click flips the selected flag of one document's SelectableFile and sets the matching row's
 * cbx checkbox to the new value.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import data.SelectableFile;

public final class DocumentItemSelectListener implements View.OnClickListener {
    public final MenuDocumentAdapter.MyViewHolder holder;
    public final SelectableFile selectable;

    public DocumentItemSelectListener(MenuDocumentAdapter.MyViewHolder myViewHolder, SelectableFile selectableFile) {
        this.holder = myViewHolder;
        this.selectable = selectableFile;
    }

    @Override
    public final void onClick(View view) {
        // Example: a flag of false becomes true and the checkbox is checked; the next click makes
        // it false and unchecks the box.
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
