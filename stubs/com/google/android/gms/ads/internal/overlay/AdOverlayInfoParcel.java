/** Stand-in for the Mobile Ads SDK's ad overlay info parcel; declarations only. */
package com.google.android.gms.ads.internal.overlay;

import android.os.Parcel;
import android.os.Parcelable;
import client.OverlayCallback;
import com.google.android.gms.internal.ads.gq0;
import com.google.android.gms.internal.ads.ic0;
import overlay.OverlayConfig;

/**
 * writeToParcel writes nothing in this stub, unlike the SDK's parcel, which writes its fields.
 */
public class AdOverlayInfoParcel implements Parcelable {
    public OverlayConfig w;
    public OverlayCallback x;
    public Object y;
    public ic0 z;
    public Object E;
    public int G;
    public VersionInfo I;
    public gq0 Q;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static class VersionInfo {
        public boolean z;
    }
}
