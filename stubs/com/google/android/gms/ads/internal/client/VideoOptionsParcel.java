package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoOptions;

/**
 * Stand-in for the Google Mobile Ads SDK's VideoOptionsParcel: no video is played, so it keeps
 * nothing.
 */
public final class VideoOptionsParcel {

    public VideoOptionsParcel(VideoOptions videoOptions) {
    }
}
