/*
 * Volley error callback for the game-choice screen: a failed request only prints its stack trace,
 * and the screen is left as it was.
 */
package app.ads;

import com.tormetro.currency.Activity.Choose_Game_Activity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ChooseGameErrorListener implements Response.ErrorListener {

    public final Choose_Game_Activity activity;

    public ChooseGameErrorListener(Choose_Game_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

        error.printStackTrace();
    }
}
