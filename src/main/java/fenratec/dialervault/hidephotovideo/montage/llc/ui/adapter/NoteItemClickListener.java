/*
 * Opens one note for editing by passing its File to openNoteForEdit on the NoteActivity held as
 * the adapter's listener.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.NoteActivity;

public final class NoteItemClickListener implements View.OnClickListener {
    public final MenuNoteAdapter adapter;
    /**
     * Looked up in items only when clicked, so it refers to whatever file sits at that index then.
     */
    public final int position;

    public NoteItemClickListener(MenuNoteAdapter menuNoteAdapter, int position) {
        this.adapter = menuNoteAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((NoteActivity) this.adapter.listener).openNoteForEdit(this.adapter.items.get(this.position).file);
    }
}
