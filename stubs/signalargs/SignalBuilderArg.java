/** Stand-in for a Mobile Ads SDK internal (signal builder argument); declarations only. */
package signalargs;

public class SignalBuilderArg {
}
