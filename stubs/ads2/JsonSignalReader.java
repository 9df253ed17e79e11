/** Stand-in for a Mobile Ads SDK internal (JSON ad response reader); declarations only. */
package ads2;

import android.util.JsonReader;

public class JsonSignalReader {
    public String requestJson;

    public JsonSignalReader(JsonReader reader, Object response) {
    }
}
