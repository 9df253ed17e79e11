/*
 * A long press calls enterSelectionMode on the NoteActivity held as the adapter's listener.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.NoteActivity;

public final class NoteLongClickListener implements View.OnLongClickListener {
    public final MenuNoteAdapter adapter;

    public NoteLongClickListener(MenuNoteAdapter menuNoteAdapter) {
        this.adapter = menuNoteAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((NoteActivity) this.adapter.listener).enterSelectionMode();
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
