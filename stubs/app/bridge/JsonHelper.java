package app.bridge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AdColony SDK's internal JSON helpers, which the copied AdColony files in
 * app.bridge call: a put that reports whether it took.
 */
public final class JsonHelper {

    private JsonHelper() {
    }

    public static boolean putBoolean(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putString(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
