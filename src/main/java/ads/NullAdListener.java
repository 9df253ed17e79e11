package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener without overrides
 */
public final class NullAdListener extends AdListener {
    
    /**
     * Content callback that keeps every default.
     */
    public NullAdListener() {
        // Nothing to do here
    }

}
