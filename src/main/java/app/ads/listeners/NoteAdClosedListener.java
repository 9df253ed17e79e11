package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener whose onAdClosed callback does nothing.
 */
public final class NoteAdClosedListener extends AdListener {

    /**
     * Closing the ad triggers nothing; no next ad is loaded here.
     */
    @Override
    public void onAdClosed() {}
}
