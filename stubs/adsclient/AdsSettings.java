/** Stand-in for a Mobile Ads SDK internal (flag values); declarations only. */
package adsclient;

import java.util.Map;

public class AdsSettings {
    public static AdsSettings instance;
    public Map flags;
}
