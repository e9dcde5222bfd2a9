/*
 * Volley error callback for the vehicle screen: a failed request only prints its stack trace and
 * never touches the held activity.
 */
package app.ads;

import com.tormetro.currency.Activity.VehicalActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;


public class VehicalErrorListener implements Response.ErrorListener {

    public final VehicalActivity activity;

    public VehicalErrorListener(final VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError networkError) {
        networkError.printStackTrace();
    }

}
