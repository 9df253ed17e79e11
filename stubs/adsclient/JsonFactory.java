/** Stand-in for a Mobile Ads SDK internal (JSON converter); declarations only. */
package adsclient;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonFactory {
    public static JsonFactory instance;
    public JsonFactory converter;

    public JSONObject toJson(Object value) throws JSONException {
        return null;
    }
}
