/*
 * Turns a long press into a call to enterSelectionMode on the DocumentActivity held as the
 * adapter's listener.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.adapter;

import android.view.View;

import fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu.DocumentActivity;

public final class DocumentLongClickListener implements View.OnLongClickListener {
    public final MenuDocumentAdapter adapter;

    public DocumentLongClickListener(MenuDocumentAdapter menuDocumentAdapter) {
        this.adapter = menuDocumentAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        ((DocumentActivity) this.adapter.listener).enterSelectionMode();
        // True tells Android the long press was handled, which keeps the same gesture from also
        // firing a normal click.
        return true;
    }
}
