/** Stand-in for a Mobile Ads SDK internal (client logger); declarations only. */
package clientutil;

public class Logger {
    public static void warn(String message, Throwable t) {
    }

    public static void error(String message, Throwable t) {
    }
}
