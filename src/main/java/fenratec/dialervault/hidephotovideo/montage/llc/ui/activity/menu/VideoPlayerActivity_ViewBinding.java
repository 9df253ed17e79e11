/*
 * Butter Knife binding for VideoPlayerActivity. It fills the video view, back icon and share icon
 * from the root view and nulls them in unbind, which throws if it is called a second time.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;

import butterknife.internal.Utils;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  public VideoPlayerActivity target;

  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another class.
    target.simpleVideoView = Utils.findRequiredViewAsType(source, R.id.simpleVideoView, "field 'simpleVideoView'", VideoView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
  }

  @Override
  public final void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.simpleVideoView = null;
    target.iv_back = null;
    target.iv_share = null;
  }
}
