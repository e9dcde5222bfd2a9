/*
 * Handles a failed splash configuration request by only logging the Volley error; activity state
 * and stored preferences stay as they were.
 */
package app.ads;

import com.tormetro.currency.Activity.SplashActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class SplashErrorListener implements Response.ErrorListener {

    public final SplashActivity activity;

    public SplashErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
