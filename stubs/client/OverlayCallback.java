/** Stand-in for a Mobile Ads SDK internal (overlay listener); declarations only. */
package client;

public interface OverlayCallback {
    void onOverlayLaunch();
}
