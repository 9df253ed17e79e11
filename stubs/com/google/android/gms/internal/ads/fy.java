/** Stand-in for a Mobile Ads SDK internal (JavaScript engine web view); declarations only. */
package com.google.android.gms.internal.ads;

import listeners.EngineLoadedListener;

public class fy {
    public fy w;
    public EngineLoadedListener D;

    public fy(Object context, Object versionInfo) {
    }

    public fy W() {
        return null;
    }

    public void C(String path, Object handler) {
    }

    public static void a(Runnable runnable) {
    }
}
