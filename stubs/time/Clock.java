/** Stand-in for a Mobile Ads SDK internal (clock); declarations only. */
package time;

public interface Clock {
    long currentTimeMillis();
}
