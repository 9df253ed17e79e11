/*
 * Toggles one SelectableFile's selected flag on a click and sets the audio row's cbx checkbox to
 * match it.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import data.SelectableFile;

public final class AudioItemSelectListener implements View.OnClickListener {
    public final MenuAudioAdapter.MyViewHolder holder;
    public final SelectableFile selectable;

    public AudioItemSelectListener(MenuAudioAdapter.MyViewHolder myViewHolder, SelectableFile selectableFile) {
        this.holder = myViewHolder;
        this.selectable = selectableFile;
    }

    @Override
    public final void onClick(View view) {
        // The model, not the checkbox, supplies the new value, and the checkbox is then forced to
        // follow it; for example, false becomes true and the box is checked.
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
