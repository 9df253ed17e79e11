package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose onAdClosed() callback does nothing.
 */
public final class IntruderAdClosedListener extends AdListener {
    @Override
    public final void onAdClosed() {
    }
}
