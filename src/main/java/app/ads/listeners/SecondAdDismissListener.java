package app.ads.listeners;

import com.google.android.gms.ads.AdListener;

public final class SecondAdDismissListener extends AdListener {

    @Override
    public void onAdClosed() {}
}
