/*
 * Connects ChangePassCodeActivity's view fields to views inside a root view, and disconnects them
 * later. The constructor resolves each id with Utils.findRequiredViewAsType, which fails when a
 * view is missing or has another type. It also stores the activity in target. unbind() nulls
 * target and then every field it set, so a second call throws.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

/**
 * ButterKnife finds this class by the activity's class name plus "_ViewBinding". It is the
 * Unbinder that bind() returns into the activity's unbinder field.
 */
public class ChangePassCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(); null marks the bindings as already cleared.
     */
    public ChangePassCodeActivity target;

    public ChangePassCodeActivity_ViewBinding(ChangePassCodeActivity changePassCodeActivity, View view) {
        this.target = changePassCodeActivity;
        // The string argument names the field in the error message if the lookup fails.
        changePassCodeActivity.btn_0 = Utils.findRequiredViewAsType(view, R.id.btn_0, "field 'btn_0'", Button.class);
        changePassCodeActivity.btn_1 = Utils.findRequiredViewAsType(view, R.id.btn_1, "field 'btn_1'", Button.class);
        changePassCodeActivity.btn_2 = Utils.findRequiredViewAsType(view, R.id.btn_2, "field 'btn_2'", Button.class);
        changePassCodeActivity.btn_3 = Utils.findRequiredViewAsType(view, R.id.btn_3, "field 'btn_3'", Button.class);
        changePassCodeActivity.btn_4 = Utils.findRequiredViewAsType(view, R.id.btn_4, "field 'btn_4'", Button.class);
        changePassCodeActivity.btn_5 = Utils.findRequiredViewAsType(view, R.id.btn_5, "field 'btn_5'", Button.class);
        changePassCodeActivity.btn_6 = Utils.findRequiredViewAsType(view, R.id.btn_6, "field 'btn_6'", Button.class);
        changePassCodeActivity.btn_7 = Utils.findRequiredViewAsType(view, R.id.btn_7, "field 'btn_7'", Button.class);
        changePassCodeActivity.btn_8 = Utils.findRequiredViewAsType(view, R.id.btn_8, "field 'btn_8'", Button.class);
        changePassCodeActivity.btn_9 = Utils.findRequiredViewAsType(view, R.id.btn_9, "field 'btn_9'", Button.class);
        changePassCodeActivity.btn_hash = Utils.findRequiredViewAsType(view, R.id.btn_hash, "field 'btn_hash'", Button.class);
        changePassCodeActivity.btn_star = Utils.findRequiredViewAsType(view, R.id.btn_star, "field 'btn_star'", Button.class);
        changePassCodeActivity.btn_call = Utils.findRequiredViewAsType(view, R.id.btn_call, "field 'btn_call'", Button.class);
        changePassCodeActivity.btn_delete = Utils.findRequiredViewAsType(view, R.id.btn_delete, "field 'btn_delete'", Button.class);
        changePassCodeActivity.btn_forgot = Utils.findRequiredViewAsType(view, R.id.btn_forgot, "field 'btn_forgot'", Button.class);
        changePassCodeActivity.iv_del_digit = Utils.findRequiredViewAsType(view, R.id.iv_del_digit, "field 'iv_del_digit'", ImageView.class);
        changePassCodeActivity.tv_number = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tv_number'", TextView.class);
    }

    @Override
    public final void unbind() {
        ChangePassCodeActivity target = this.target;
        if (target == null) {
            // Rejects a second unbind instead of nulling fields twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so this binding no longer references the activity.
        this.target = null;
        target.btn_0 = null;
        target.btn_1 = null;
        target.btn_2 = null;
        target.btn_3 = null;
        target.btn_4 = null;
        target.btn_5 = null;
        target.btn_6 = null;
        target.btn_7 = null;
        target.btn_8 = null;
        target.btn_9 = null;
        target.btn_hash = null;
        target.btn_star = null;
        target.btn_call = null;
        target.btn_delete = null;
        target.btn_forgot = null;
        target.iv_del_digit = null;
        target.tv_number = null;
    }
}
