/*
 * Click handler that makes a view act as the back key on VehicalActivity by calling the activity's
 * onBackPressed.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.VehicalActivity;

public class VehicalBackClickListener implements View.OnClickListener {

    public final VehicalActivity activity;


    public VehicalBackClickListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
