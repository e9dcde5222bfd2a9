package app.bridge;

import android.util.Log;

/**
 * Stand-in for the AdColony SDK's internal toast helper: it logs the text.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void show(String text, int duration) {
        Log.i("AdColony", text);
    }
}
