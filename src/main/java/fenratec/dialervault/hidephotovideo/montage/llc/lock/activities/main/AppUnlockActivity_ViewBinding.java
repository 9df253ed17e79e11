/*
 * Fills each view field of AppUnlockActivity by looking up its id under a given root view, and
 * nulls them all again on unbind. ButterKnife.bind, called in the activity's onCreate, finds this
 * class by its _ViewBinding name suffix and returns it as the Unbinder the activity stores.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.lock.activities.main;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class AppUnlockActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings were already cleared.
     */
    public AppUnlockActivity target;

    /**
     * The view is the root searched for every id. A required lookup throws if the id is absent or
     * its view has another type. The quoted field name goes only into that exception's message.
     */
    public AppUnlockActivity_ViewBinding(AppUnlockActivity appUnlockActivity,
                                         View view) {
        this.target = appUnlockActivity;
        appUnlockActivity.btn_0 = Utils.findRequiredViewAsType(view, R.id.btn_0,
                "field 'btn_0'", Button.class);
        appUnlockActivity.btn_1 = Utils.findRequiredViewAsType(view, R.id.btn_1,
                "field 'btn_1'", Button.class);
        appUnlockActivity.btn_2 = Utils.findRequiredViewAsType(view, R.id.btn_2,
                "field 'btn_2'", Button.class);
        appUnlockActivity.btn_3 = Utils.findRequiredViewAsType(view, R.id.btn_3,
                "field 'btn_3'", Button.class);
        appUnlockActivity.btn_4 = Utils.findRequiredViewAsType(view, R.id.btn_4,
                "field 'btn_4'", Button.class);
        appUnlockActivity.btn_5 = Utils.findRequiredViewAsType(view, R.id.btn_5,
                "field 'btn_5'", Button.class);
        appUnlockActivity.btn_6 = Utils.findRequiredViewAsType(view, R.id.btn_6,
                "field 'btn_6'", Button.class);
        appUnlockActivity.btn_7 = Utils.findRequiredViewAsType(view, R.id.btn_7,
                "field 'btn_7'", Button.class);
        appUnlockActivity.btn_8 = Utils.findRequiredViewAsType(view, R.id.btn_8,
                "field 'btn_8'", Button.class);
        appUnlockActivity.btn_9 = Utils.findRequiredViewAsType(view, R.id.btn_9,
                "field 'btn_9'", Button.class);
        appUnlockActivity.btn_hash = Utils.findRequiredViewAsType(view, R.id.btn_hash,
                "field 'btn_hash'", Button.class);
        appUnlockActivity.btn_star = Utils.findRequiredViewAsType(view, R.id.btn_star,
                "field 'btn_star'", Button.class);
        appUnlockActivity.btn_call = Utils.findRequiredViewAsType(view, R.id.btn_call,
                "field 'btn_call'", Button.class);
        appUnlockActivity.btn_delete = Utils.findRequiredViewAsType(view, R.id.btn_delete,
                "field 'btn_delete'", Button.class);
        appUnlockActivity.btn_forgot = Utils.findRequiredViewAsType(view, R.id.btn_forgot,
                "field 'btn_forgot'", Button.class);
        // The only ImageView here; the layout's view for this id must really be an ImageView or
        // binding fails.
        appUnlockActivity.iv_del_digit = Utils.findRequiredViewAsType(view, R.id.iv_del_digit,
                "field 'iv_del_digit'", ImageView.class);
        // Last field bound; onClick reads and writes this text for every key.
        appUnlockActivity.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number,
                "field 'tv_number'", TextView.class);
    }

    @Override
    public void unbind() {
        AppUnlockActivity appUnlockActivity = this.target;
        // A second unbind throws instead of quietly doing nothing.
        if (appUnlockActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so any later call fails at the check above.
        this.target = null;
        // Every field set in the constructor is nulled here, so the activity holds no views once
        // unbound.
        appUnlockActivity.btn_0 = null;
        appUnlockActivity.btn_1 = null;
        appUnlockActivity.btn_2 = null;
        appUnlockActivity.btn_3 = null;
        appUnlockActivity.btn_4 = null;
        appUnlockActivity.btn_5 = null;
        appUnlockActivity.btn_6 = null;
        appUnlockActivity.btn_7 = null;
        appUnlockActivity.btn_8 = null;
        appUnlockActivity.btn_9 = null;
        appUnlockActivity.btn_hash = null;
        appUnlockActivity.btn_star = null;
        appUnlockActivity.btn_call = null;
        appUnlockActivity.btn_delete = null;
        appUnlockActivity.btn_forgot = null;
        appUnlockActivity.iv_del_digit = null;
        appUnlockActivity.tv_number = null;
    }
}
