/*
 * Handles a failed Volley request for NextActivity by logging the error at debug level under
 * "JSON_DEMO_ERROR:" and printing its stack trace, leaving the screen unchanged.
 */
package app.ads;

import android.util.Log;

import com.tormetro.currency.Activity.NextActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class NextErrorListener implements Response.ErrorListener {
    public final NextActivity activity;

    public NextErrorListener(NextActivity mActivity) {
        super();
        this.activity = mActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("JSON_DEMO_ERROR:", "error => " + error.toString());
        error.printStackTrace();
    }
}
