/*
 * Forwards clicks to WeaponActivity.onBackPressed, so the on-screen back button behaves like the
 * system back key.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.WeaponActivity;

public class WeaponBackClickListener implements View.OnClickListener {
    public final WeaponActivity activity;

    public WeaponBackClickListener(WeaponActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
