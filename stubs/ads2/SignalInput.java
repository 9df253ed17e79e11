/** Stand-in for a Mobile Ads SDK internal (signal source input); declarations only. */
package ads2;

public class SignalInput {
}
