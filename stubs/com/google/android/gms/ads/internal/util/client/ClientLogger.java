package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's internal client logger: error() logs an error, warn() a warning. */
public final class ClientLogger {

    private ClientLogger() {
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
