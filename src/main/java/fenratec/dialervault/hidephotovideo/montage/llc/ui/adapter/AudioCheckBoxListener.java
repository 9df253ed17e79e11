/*
 * Flips the selected flag of one SelectableFile on each click and makes the audio row's checkbox
 * show the new value, so the model and the checkbox agree.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CompoundButton;

import data.SelectableFile;

public final class AudioCheckBoxListener implements View.OnClickListener {
    public final MenuAudioAdapter.MyViewHolder holder;
    public final SelectableFile selectable;

    public AudioCheckBoxListener(MenuAudioAdapter.MyViewHolder myViewHolder, SelectableFile selectableFile) {
        this.holder = myViewHolder;
        this.selectable = selectableFile;
    }

    @Override
    public final void onClick(View view) {
        // The flag is inverted from the stored model value, not read from the checkbox, so two
        // clicks return both to where they started.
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
