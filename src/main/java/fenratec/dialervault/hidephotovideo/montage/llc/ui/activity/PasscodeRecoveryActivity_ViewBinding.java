/*
 * ButterKnife binding for PasscodeRecoveryActivity. The constructor looks up the spinner, answer
 * field, done button and back arrow in the given view and assigns them to the activity's fields.
 * unbind clears those fields and the target again.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class PasscodeRecoveryActivity_ViewBinding implements Unbinder {
  public PasscodeRecoveryActivity target;

  public PasscodeRecoveryActivity_ViewBinding(PasscodeRecoveryActivity activity, View view) {
    this.target = activity;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    activity.spinner_ques = Utils.findRequiredViewAsType(view, R.id.spinner_ques, "field 'spinner_ques'", Spinner.class);
    activity.edit_ans = Utils.findRequiredViewAsType(view, R.id.edit_ans, "field 'edit_ans'", TextView.class);
    activity.btn_recovery_done = Utils.findRequiredViewAsType(view, R.id.btn_recovery_done, "field 'btn_recovery_done'", ImageView.class);
    activity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);

  }

  @Override
  public final void unbind() {
    PasscodeRecoveryActivity activity = this.target;
    if (activity != null) {
      // target is cleared first, so a second unbind finds it null and throws.
      this.target = null;
      activity.spinner_ques = null;
      activity.edit_ans = null;
      activity.btn_recovery_done = null;
      activity.iv_back = null;
      return;
    }
    throw new IllegalStateException("Bindings already cleared.");
  }
}
