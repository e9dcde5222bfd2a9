/*
 * Handles a failed Volley request for WinnerActivity only by printing the error's stack trace, so
 * the screen stays as it was.
 */
package app.ads;

import com.tormetro.currency.Activity.WinnerActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WinnerErrorListener implements Response.ErrorListener {
    public final WinnerActivity activity;

    public WinnerErrorListener(WinnerActivity mActivity) {
        super();
        this.activity = mActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
