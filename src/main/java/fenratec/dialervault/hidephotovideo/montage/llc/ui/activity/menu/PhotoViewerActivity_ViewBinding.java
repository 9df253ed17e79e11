/*
 * Butter Knife binding for PhotoViewerActivity. It fills the four annotated view fields from the
 * root view and clears them again in unbind, which may run only once.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import me.relex.circleindicator.CircleIndicator;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class PhotoViewerActivity_ViewBinding implements Unbinder {
  public PhotoViewerActivity target;

  public PhotoViewerActivity_ViewBinding(PhotoViewerActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another class, naming the field in
    // the message.
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  public final void unbind() {
    PhotoViewerActivity target = this.target;
    // A second unbind call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_share = null;
    target.mPager = null;
    target.indicator = null;
    target.iv_back = null;
  }
}
