/** Stand-in for a Mobile Ads SDK internal (service message); declarations only. */
package service;

public class AdMessage {
    public String key;
}
