package com.google.android.gms.ads.initialization;

/**
 * Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener. The code's listeners
 * read no initialization status, so the callback here takes none.
 */
public interface OnInitializationCompleteListener {

    void onInitializationComplete();
}
