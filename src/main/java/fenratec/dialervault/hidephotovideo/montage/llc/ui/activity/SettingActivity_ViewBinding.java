/*
 * ButterKnife binding for SettingActivity. The constructor finds the intruder switch, the two
 * settings rows and the back arrow in the given view and stores them in the activity. unbind nulls
 * those fields and the target.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  public SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity activity, View view) {
    this.target = activity;
    // Each lookup throws if the id is missing or the view is not of the stated class, and the
    // quoted field name appears in the message.
    activity.switch_intruder = Utils.findRequiredViewAsType(view, R.id.switch_intruder, "field 'switch_intruder'", Switch.class);
    activity.fm_pc_recovery = Utils.findRequiredViewAsType(view, R.id.fm_pc_recovery, "field 'fm_pc_recovery'", FrameLayout.class);
    activity.fm_change_pwd = Utils.findRequiredViewAsType(view, R.id.fm_change_pwd, "field 'fm_change_pwd'", FrameLayout.class);
    activity.iv_back = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'iv_back'", ImageView.class);

  }

  @Override
  public final void unbind() {
    SettingActivity activity = this.target;
    if (activity != null) {
      this.target = null;
      activity.switch_intruder = null;
      activity.fm_pc_recovery = null;
      activity.fm_change_pwd = null;
      activity.iv_back = null;
      return;
    }
    // Reached when target was already cleared by an earlier unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
