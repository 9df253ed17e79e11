/** Stand-in for a Mobile Ads SDK internal (service client); declarations only. */
package service;

public class AdServiceClient {
    public void prepare() {
    }

    public AdServiceClient worker() {
        return null;
    }

    public void assertOnThread() {
    }

    public void ensureReady() {
    }

    public void handle(AdMessage message) {
    }
}
