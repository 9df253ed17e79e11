/** Stand-in for a Mobile Ads SDK internal (overlay launch extras); declarations only. */
package overlay;

public class OverlayExtras {
}
