/*
 * Opens one row's audio file by passing its File to openAudio on the adapter's callback, which the
 * cast requires to be an AudioActivity.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.AudioActivity;

public final class AudioItemClickListener implements View.OnClickListener {
    public final MenuAudioAdapter adapter;
    /**
     * Used as an index into audioFiles only at click time, so it must still be in range then.
     */
    public final int position;

    public AudioItemClickListener(MenuAudioAdapter menuAudioAdapter, int position) {
        this.adapter = menuAudioAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((AudioActivity) this.adapter.callback).openAudio(this.adapter.audioFiles.get(this.position).file);
    }
}
