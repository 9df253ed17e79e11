package adkit;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder, under a made-up name. The
 * code sets nothing on the builder, so the request carries nothing.
 */
public final class LoadRequest {

    public LoadRequest(Builder builder) {
    }

    /** The request's Builder. */
    public static final class Builder {
    }
}
