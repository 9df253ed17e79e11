/** Stand-in for a Mobile Ads SDK internal (service request runner); declarations only. */
package service;

public class AdRequestRunner {
    public AdServiceClient client;
}
