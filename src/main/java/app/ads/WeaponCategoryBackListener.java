/*
 * Click handler that calls the WeaponCategoryActivity's onBackPressed for any click on the view it
 * is set on.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.WeaponCategoryActivity;

public class WeaponCategoryBackListener implements View.OnClickListener {

    public final WeaponCategoryActivity activity;

    public WeaponCategoryBackListener(WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
