/*
 * The constructor assigns the holder's title, duration, icon and checkbox fields from one row
 * view, and a missing id or a wrong view type throws at that point. unbind drops the target before
 * nulling those fields, so a repeat call throws.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

/**
 * Binds the audio row's four views by id, and unbind() clears them.
 */
public class MenuAudioAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public MenuAudioAdapter.MyViewHolder target;

    public MenuAudioAdapter$MyViewHolder_ViewBinding(MenuAudioAdapter.MyViewHolder target, View view) {
        this.target = target;
        target.tv_audio_title = Utils.findRequiredViewAsType(view, R.id.tv_audio_title, "field 'tv_audio_title'", TextView.class);
        target.tv_duration = Utils.findRequiredViewAsType(view, R.id.tv_duration, "field 'tv_duration'", TextView.class);
        target.ic_audio = Utils.findRequiredViewAsType(view, R.id.ic_audio, "field 'ic_audio'", ImageView.class);
        target.cbx = Utils.findRequiredViewAsType(view, R.id.cbx, "field 'cbx'", CheckBox.class);
    }

    @Override
    public final void unbind() {
        MenuAudioAdapter.MyViewHolder target = this.target;
        // The first unbind nulls the target, so this check is what a second call runs into.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_audio_title = null;
        target.tv_duration = null;
        target.ic_audio = null;
        target.cbx = null;
    }
}
