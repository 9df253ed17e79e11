package ads;

import adsdk.ContentCallback;

/**
 * Full-screen content callback without overrides
 */
public final class NullAdListener extends ContentCallback {
    
    /**
     * Content callback that keeps every default.
     */
    public NullAdListener() {
        // Nothing to do here
    }

}
