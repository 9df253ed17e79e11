/** Stand-in for a Mobile Ads SDK internal (clock); declarations only. */
package time;

public interface Listener {
    long millis();
}
