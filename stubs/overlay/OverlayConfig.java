/** Stand-in for a Mobile Ads SDK internal (overlay launch config); declarations only. */
package overlay;

public class OverlayConfig {
    public boolean useActivity;
    public OverlayExtras extras;
}
