/*
 * Volley error callback for the weapon category request. It only prints the stack trace, so a
 * failed request changes nothing in WeaponCategoryActivity.
 */
package app.ads;

import com.tormetro.currency.Activity.WeaponCategoryActivity;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public class WeaponCategoryErrorListener implements Response.ErrorListener {
    public final WeaponCategoryActivity activity;

    public WeaponCategoryErrorListener(WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
