/** Stand-in for Kotlin stdlib Intrinsics.checkNotNullParameter; declarations only. */
package lang;

public class Checks {
    /**
     * Never throws here; Kotlin's check throws NullPointerException on null.
     */
    public static void paramNotNull(String name, Object value) {
    }
}
