/*
 * Toggles a document row's SelectableFile between selected and unselected on each click and
 * mirrors the result onto the row holder's cbx checkbox.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import data.SelectableFile;

public final class DocumentCheckBoxListener implements View.OnClickListener {
    public final MenuDocumentAdapter.MyViewHolder holder;
    public final SelectableFile selectable;

    public DocumentCheckBoxListener(MenuDocumentAdapter.MyViewHolder myViewHolder, SelectableFile selectableFile) {
        this.holder = myViewHolder;
        this.selectable = selectableFile;
    }

    @Override
    public final void onClick(View view) {
        // The stored flag decides the new state, and the branch below writes that same value into
        // the checkbox, so the two never disagree after a click.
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
