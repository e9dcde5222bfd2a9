package app.ads;

import com.tormetro.currency.Activity.UCActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;


/**
 * Error callback for UCActivity; errors are only printed and never retried.
 */
public class UcErrorListener implements Response.ErrorListener {

    public final UCActivity activity;

    public UcErrorListener(final UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError networkError) {
        networkError.printStackTrace();
    }

}
