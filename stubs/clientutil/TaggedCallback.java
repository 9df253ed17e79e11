/** Stand-in for a Mobile Ads SDK internal (future callback); declarations only. */
package clientutil;

public class TaggedCallback {
    public TaggedCallback(int kind, Object target) {
    }
}
