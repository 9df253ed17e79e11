/** Stand-in for a Mobile Ads SDK internal (object wrapper unwrapping); declarations only. */
package wrappers;

public class ViewWrapper {
    public static Object unwrap(ClickArgs wrapper) {
        return null;
    }
}
