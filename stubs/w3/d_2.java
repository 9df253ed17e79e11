package w3;

/**
 * Stand-in for the Google Mobile Ads SDK's AdListener. The code overrides only d(), the closed
 * callback; since the stand-in serves no ads, nothing calls it.
 */
public abstract class d_2 {

    /** Called when the ad is closed. */
    public void d() {
    }
}
