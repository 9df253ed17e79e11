/*
 * Extends AdListener without overriding any callback, so every ad event keeps the default
 * behaviour.
 */
package fenratec.dialervault.hidephotovideo.montage.llc.ui.activity.menu;

import com.google.android.gms.ads.AdListener;

public final class IntruderAdLoadListener extends AdListener {
}
