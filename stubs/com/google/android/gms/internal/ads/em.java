/** Stand-in for a Mobile Ads SDK internal (ad initiator enum); declarations only. */
package com.google.android.gms.internal.ads;

public enum em {
    REWARD_BASED_VIDEO_AD, BANNER, INTERSTITIAL, AD_LOADER, AD_INITIATER_UNSPECIFIED
}
