/** Stand-in for a Mobile Ads SDK internal (null check); declarations only. */
package checks;

public class NullChecks {
    public static void checkNotNull(Object value) {
    }
}
