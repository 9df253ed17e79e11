/*
 * Binds eighteen views of KeyPadFragment from the inflated layout: fifteen buttons, one image view
 * and two text views. unbind nulls each of those fields again. Binding and unbinding are paired
 * one to one, and the binding object keeps its target only between the two calls.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class KeyPadFragment_ViewBinding implements Unbinder {
    public KeyPadFragment target;

    public KeyPadFragment_ViewBinding(KeyPadFragment target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from the layout or has the wrong view
        // type. One layout mismatch therefore stops the whole binding, and the fields after it
        // stay unset.
        target.btn_0 = Utils.findRequiredViewAsType(source, R.id.btn_0, "field 'btn_0'", Button.class);
        target.btn_1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn_1'", Button.class);
        target.btn_2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn_2'", Button.class);
        target.btn_3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn_3'", Button.class);
        target.btn_4 = Utils.findRequiredViewAsType(source, R.id.btn_4, "field 'btn_4'", Button.class);
        target.btn_5 = Utils.findRequiredViewAsType(source, R.id.btn_5, "field 'btn_5'", Button.class);
        target.btn_6 = Utils.findRequiredViewAsType(source, R.id.btn_6, "field 'btn_6'", Button.class);
        target.btn_7 = Utils.findRequiredViewAsType(source, R.id.btn_7, "field 'btn_7'", Button.class);
        target.btn_8 = Utils.findRequiredViewAsType(source, R.id.btn_8, "field 'btn_8'", Button.class);
        target.btn_9 = Utils.findRequiredViewAsType(source, R.id.btn_9, "field 'btn_9'", Button.class);
        target.btn_hash = Utils.findRequiredViewAsType(source, R.id.btn_hash, "field 'btn_hash'", Button.class);
        target.btn_star = Utils.findRequiredViewAsType(source, R.id.btn_star, "field 'btn_star'", Button.class);
        target.btn_call = Utils.findRequiredViewAsType(source, R.id.btn_call, "field 'btn_call'", Button.class);
        target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
        target.btn_forgot = Utils.findRequiredViewAsType(source, R.id.btn_forgot, "field 'btn_forgot'", Button.class);
        target.iv_del_digit = Utils.findRequiredViewAsType(source, R.id.iv_del_digit, "field 'iv_del_digit'", ImageView.class);
        target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    }

    @Override
    public final void unbind() {
        KeyPadFragment target = this.target;
        // A second unbind finds target already null and throws rather than clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            // Every field assigned in the constructor is nulled here. A view added to the
            // constructor needs a matching line here, or its reference outlives the view.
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
            target.tvHint = null;
        }
    }
}
