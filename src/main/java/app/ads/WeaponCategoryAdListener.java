/*
 * Ad listener for WeaponCategoryActivity whose load-failure and load-success callbacks are both
 * empty; neither outcome changes the activity.
 */
package app.ads;

import com.tormetro.currency.Activity.WeaponCategoryActivity;
import com.google.android.gms.ads.AdListener;

public class WeaponCategoryAdListener extends AdListener {
    public final WeaponCategoryActivity activity;

    public WeaponCategoryAdListener(WeaponCategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
    @Override
    public void onAdLoaded() {
    }
}
