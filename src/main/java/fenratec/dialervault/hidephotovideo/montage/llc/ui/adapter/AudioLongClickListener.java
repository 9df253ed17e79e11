/*
 * A long press on the view this is attached to puts the AudioActivity held as the adapter's
 * callback into selection mode.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

public final class AudioLongClickListener implements View.OnLongClickListener {
    public final MenuAudioAdapter adapter;

    public AudioLongClickListener(MenuAudioAdapter menuAudioAdapter) {
        this.adapter = menuAudioAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((AudioActivity) this.adapter.callback).enterSelectionMode();
        // Returning true marks the long press as consumed, so Android does not also deliver a
        // click for the same gesture.
        return true;
    }
}
