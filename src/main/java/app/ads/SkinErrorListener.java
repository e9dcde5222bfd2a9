/*
 * Volley error callback for SkinActivity requests; a failed request only prints its stack trace
 * and the stored activity is never touched.
 */
package app.ads;

import com.tormetro.currency.Activity.SkinActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public class SkinErrorListener implements Response.ErrorListener {

    public final SkinActivity activity;

    public SkinErrorListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
