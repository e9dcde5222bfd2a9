package app.bridge;

import android.util.Log;

/**
 * Stand-in for the AdColony SDK's internal controller and its error log, which the copied
 * AdColony files in app.bridge call: the log writes to logcat.
 */
public class Controller {

    public static Controller get() {
        return new Controller();
    }

    public ErrorLog errorLog() {
        return new ErrorLog();
    }

    public static class ErrorLog {
        public void log(String type, String message) {
            Log.e("AdColony", type + ": " + message);
        }
    }
}
