package ads;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener without overrides
 */
public final class NullAdListener extends AdListener {
    
    /**
     * Creates the listener.
     */
    public NullAdListener() {
        // Nothing to do here
    }

}
