/*
 * Binds and unbinds the four ButterKnife fields of ChangePasscodeRecoveryActivity: the question
 * spinner, the answer text, the done button and the back button. Lookups go through
 * Utils.findRequiredViewAsType, so a missing or mistyped view fails at bind time. unbind() clears
 * target first, so a second call throws IllegalStateException.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class ChangePasscodeRecoveryActivity_ViewBinding implements Unbinder {
    public ChangePasscodeRecoveryActivity target;

    public ChangePasscodeRecoveryActivity_ViewBinding(ChangePasscodeRecoveryActivity changePasscodeRecoveryActivity, View view) {
        this.target = changePasscodeRecoveryActivity;
        changePasscodeRecoveryActivity.spinner_ques = Utils.findRequiredViewAsType(view, R.id.spinner_ques, "field 'spinner_ques'", Spinner.class);
        changePasscodeRecoveryActivity.edit_ans = Utils.findRequiredViewAsType(view, R.id.edit_ans, "field 'edit_ans'", TextView.class);
        changePasscodeRecoveryActivity.btn_recovery_done = Utils.findRequiredViewAsType(view, R.id.btn_recovery_done, "field 'btn_recovery_done'", ImageView.class);
        changePasscodeRecoveryActivity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    }

    @Override
    public final void unbind() {
        ChangePasscodeRecoveryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a repeated unbind hits the null check above.
        this.target = null;
        target.spinner_ques = null;
        target.edit_ans = null;
        target.btn_recovery_done = null;
        target.iv_back = null;
    }
}
