package b.b.k;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the AdColony SDK internals that were minified into this class: the JSON helpers and
 * the controller's error log that app.bridge's copied AdColony files call.
 */
public class k {

    public static class i {

        public static boolean u(JSONObject json, String key, boolean value) {
            try {
                json.put(key, value);
                return true;
            } catch (JSONException e) {
                return false;
            }
        }

        public static boolean n(JSONObject json, String key, String value) {
            try {
                json.put(key, value);
                return true;
            } catch (JSONException e) {
                return false;
            }
        }

        public static Controller y() {
            return new Controller();
        }
    }

    public static class Controller {
        public ErrorLog g() {
            return new ErrorLog();
        }
    }

    public static class ErrorLog {
        public void b(String type, String message) {
            Log.e("AdColony", type + ": " + message);
        }
    }
}
