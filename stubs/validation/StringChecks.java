/** Stand-in for a Mobile Ads SDK internal (string check); declarations only. */
package validation;

public class StringChecks {
    public static void checkNotEmpty(String value) {
    }
}
