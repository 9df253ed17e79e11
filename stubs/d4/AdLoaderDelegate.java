package d4;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ns;

/**
 * Stand-in for the Google Mobile Ads SDK's remote ad-loader builder, the object that native ad
 * options go through (S1 sets them). No ad is loaded, so it keeps none.
 */
public final class AdLoaderDelegate {

    public void S1(ns options) throws RemoteException {
    }
}
