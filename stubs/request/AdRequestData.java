/** Stand-in for a Mobile Ads SDK internal (request value); declarations only. */
package request;

public class AdRequestData {
    public Object value;
}
