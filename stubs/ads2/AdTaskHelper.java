/** Stand-in for a Mobile Ads SDK internal (provider holding the encoder provider); declarations only. */
package ads2;

public class AdTaskHelper {
    public Object encoderProvider;
}
