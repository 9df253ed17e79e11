/** Stand-in for a Mobile Ads SDK internal (globals with the error reporter); declarations only. */
package adsinternal;

public class AdsGlobals {
    public static AdsGlobals instance;
    public AdsGlobals errorReporter;

    public void report(String where, Throwable t) {
    }
}
