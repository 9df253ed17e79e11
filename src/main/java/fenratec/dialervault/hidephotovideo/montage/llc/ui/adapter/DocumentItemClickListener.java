/*
 * Opens the document at one adapter position by passing its File to openDocument on the adapter's
 * listener, which the cast requires to be a DocumentActivity.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

public final class DocumentItemClickListener implements View.OnClickListener {
    public final MenuDocumentAdapter adapter;
    /**
     * Used to index items only when the row is clicked, so it refers to whatever file sits at that
     * index then.
     */
    public final int position;

    public DocumentItemClickListener(MenuDocumentAdapter menuDocumentAdapter, int position) {
        this.adapter = menuDocumentAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((DocumentActivity) this.adapter.listener).openDocument(this.adapter.items.get(this.position).file);
    }
}
