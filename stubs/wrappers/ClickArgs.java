/** Stand-in for a Mobile Ads SDK internal (object wrapper); declarations only. */
package wrappers;

public interface ClickArgs {
}
