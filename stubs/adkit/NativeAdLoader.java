package adkit;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ns;

/**
 * Stand-in for the Google Mobile Ads SDK's AdLoader and its Builder, under a made-up name: serves
 * no ads. The listeners the code registers have no failure callback, so a load ends in nothing.
 */
public final class NativeAdLoader {

    private NativeAdLoader() {
    }

    /** Loads an ad for the request: there is none. */
    public void loadAd(AdRequest request) {
    }

    /** The AdLoader's Builder. */
    public static final class Builder {

        /** The remote builder that native ad options go through. */
        public final AdLoaderImpl adLoaderImpl = new AdLoaderImpl();

        public Builder(Context context, String adUnitId) {
        }

        public Builder withNativeAdListener(NativeAd.OnNativeAdLoadedListener listener) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader();
        }
    }

    /** The remote ad-loader builder. No ad is loaded, so it keeps no options. */
    public static final class AdLoaderImpl {

        public void setNativeAdOptions(ns options) throws RemoteException {
        }
    }
}
