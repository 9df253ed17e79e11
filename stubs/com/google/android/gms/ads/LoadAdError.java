package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError: a code and a message. The stand-in's
 * loads fail with noFill().
 */
public final class LoadAdError {

    private final int code;
    private final String message;

    private LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a load that found no ad to serve (code 3). */
    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.");
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
