package w3;

/**
 * Stand-in for the Google Mobile Ads SDK's LoadAdError: a code and a message. The stand-in's
 * loads fail with noFill().
 */
public final class k_2 {

    private final int code;
    private final String message;

    private k_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error of a load that found no ad to serve (code 3). */
    public static k_2 noFill() {
        return new k_2(3, "No fill.");
    }

    @Override
    public String toString() {
        return "LoadAdError " + code + ": " + message;
    }
}
