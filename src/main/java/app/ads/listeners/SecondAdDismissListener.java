package app.ads.listeners;

import w3.d_2;

public final class SecondAdDismissListener extends d_2 {

    @Override
    public void d() {}
}
