package w3;

/**
 * Stand-in for the Google Mobile Ads SDK's VideoOptions and its Builder (a_2, whose a is
 * "start muted"). No video is played, so the options keep nothing.
 */
public final class s_2 {

    public s_2(a_2 builder) {
    }

    /** The VideoOptions' Builder. */
    public static final class a_2 {

        /** Whether videos start muted. */
        public boolean a = true;
    }
}
