/*
 * Binds ContactFragment's list view from the inflated layout and clears it again. ButterKnife.bind
 * in the fragment creates this binding, and onDestroyView calls unbind.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class ContactFragment_ViewBinding implements Unbinder {
    public ContactFragment target;

    public ContactFragment_ViewBinding(ContactFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout has no view with this id or the view is not
        // a ListView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    }

    @Override
    public final void unbind() {
        ContactFragment target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of silently
        // passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.listView = null;
        }
    }
}
