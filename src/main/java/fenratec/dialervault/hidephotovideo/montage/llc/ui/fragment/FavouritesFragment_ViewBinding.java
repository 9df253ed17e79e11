/*
 * Binds FavouritesFragment's favourites list view from the inflated layout and releases it on
 * unbind. ButterKnife.bind in onCreateView creates this binding, and onDestroyView ends it.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class FavouritesFragment_ViewBinding implements Unbinder {
    public FavouritesFragment target;

    public FavouritesFragment_ViewBinding(FavouritesFragment target, View source) {
        this.target = target;

        // The lookup throws if the layout lacks favlistview or that view is not a ListView, so a
        // mismatched layout fails at bind time.
        target.listView = Utils.findRequiredViewAsType(source, R.id.favlistview, "field 'listView'", ListView.class);
    }

    @Override
    public final void unbind() {
        FavouritesFragment target = this.target;
        // Because target is cleared on the first call, unbinding twice throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.listView = null;
        }
    }
}
