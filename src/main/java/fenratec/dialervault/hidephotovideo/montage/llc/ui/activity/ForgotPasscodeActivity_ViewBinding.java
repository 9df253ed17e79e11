/*
 * ButterKnife binding for ForgotPasscodeActivity: the constructor fills the four annotated view
 * fields from the given root view, and unbind clears them again.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class ForgotPasscodeActivity_ViewBinding implements Unbinder {
    public ForgotPasscodeActivity target;

    public ForgotPasscodeActivity_ViewBinding(ForgotPasscodeActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has a different type.
        target.tv_ques = Utils.findRequiredViewAsType(source, R.id.tv_ques, "field 'tv_ques'", TextView.class);
        target.edit_ans = Utils.findRequiredViewAsType(source, R.id.edit_ans, "field 'edit_ans'", TextView.class);
        target.btn_recovery_done = Utils.findRequiredViewAsType(source, R.id.btn_recovery_done, "field 'btn_recovery_done'", ImageView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ForgotPasscodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes a second unbind call hit the exception
        // above instead of clearing twice.
        this.target = null;

        target.tv_ques = null;
        target.edit_ans = null;
        target.btn_recovery_done = null;
        target.iv_back = null;
    }
}
