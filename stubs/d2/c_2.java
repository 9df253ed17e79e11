package d2;

/**
 * Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback: h() when the ad is
 * dismissed, i() when it is shown. The SDK's class was merged with others, which left the int
 * argument; the stand-in takes it and uses it for nothing.
 */
public abstract class c_2 {

    public c_2(int variant) {
    }

    public abstract void h();

    public abstract void i();
}
