package w3;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest and its Builder (a_2). The code sets nothing
 * on the builder, so the request carries nothing.
 */
public final class f_2 {

    public f_2(a_2 builder) {
    }

    /** The AdRequest's Builder. */
    public static final class a_2 {
    }
}
