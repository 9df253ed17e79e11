/** Stand-in for a Mobile Ads SDK internal (device flags); declarations only. */
package device;

public class DeviceFlags {
    public static DeviceFlags instance;
    public boolean enabled;
}
