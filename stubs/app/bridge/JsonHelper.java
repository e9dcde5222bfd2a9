package app.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AdColony SDK's internal JSON helper, which the copied AdColony files in
 * app.bridge call: a put that reports whether it took.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static boolean put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
