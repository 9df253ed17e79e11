/*
 * Binds the player activity's eight views. The constructor looks up each one by id under the
 * source view and stores it in the activity's package-visible field. findRequiredViewAsType fails
 * when a view is missing or has another class, and its string names the field in that error.
 * unbind nulls the same fields and the target. A second unbind throws because the target is
 * already cleared.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import fenratec.dialervault.hidephotovideo.montage.llc.R;
import butterknife.internal.Utils;

public class AudioPlayerActivity_ViewBinding implements Unbinder {
    public AudioPlayerActivity target;

    public AudioPlayerActivity_ViewBinding(AudioPlayerActivity target, View source) {
        this.target = target;

        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.mp3Image = Utils.findRequiredViewAsType(source, R.id.mp3Image, "field 'mp3Image'", ImageView.class);
        target.media_pause = Utils.findRequiredViewAsType(source, R.id.media_pause, "field 'media_pause'", ImageView.class);
        target.songName = Utils.findRequiredViewAsType(source, R.id.songName, "field 'songName'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.songDuration, "field 'duration'", TextView.class);
        target.songDurationTotal = Utils.findRequiredViewAsType(source, R.id.songDurationTotal, "field 'songDurationTotal'", TextView.class);
        target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekbar'", SeekBar.class);
        target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    }

    @Override
    public final void unbind() {
        AudioPlayerActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails fast.
        this.target = null;

        target.iv_back = null;
        target.mp3Image = null;
        target.media_pause = null;
        target.songName = null;
        target.duration = null;
        target.songDurationTotal = null;
        target.seekbar = null;
        target.iv_share = null;
    }
}
