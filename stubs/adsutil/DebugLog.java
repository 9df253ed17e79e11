/** Stand-in for a Mobile Ads SDK internal (debug trace log); declarations only. */
package adsutil;

public class DebugLog {
    public static void trace(String message) {
    }
}
