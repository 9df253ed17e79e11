package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder. The code sets nothing on the
 * builder, so the request carries nothing.
 */
public final class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** The AdRequest's Builder. */
    public static final class Builder {
    }
}
