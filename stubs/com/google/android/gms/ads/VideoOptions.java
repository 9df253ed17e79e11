package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's VideoOptions and its Builder. No video is played, so
 * the options keep nothing.
 */
public final class VideoOptions {

    public VideoOptions(Builder builder) {
    }

    /** The VideoOptions' Builder. */
    public static final class Builder {

        /** Whether videos start muted. */
        public boolean startMuted = true;
    }
}
