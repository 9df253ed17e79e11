/** Stand-in for a Mobile Ads SDK internal (quiet close); declarations only. */
package streams;

import java.io.Closeable;

public class CloseUtils {
    public static void closeQuietly(Closeable closeable) {
    }
}
