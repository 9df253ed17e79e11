package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that keeps every default.
 */
public final class EmptyAdListener extends AdListener {
}
