/*
 * Google ad listener for VehicalActivity whose load-failure and load-success callbacks are both
 * empty, so ad events change nothing.
 */
package app.ads;

import com.tormetro.currency.Activity.VehicalActivity;
import com.google.android.gms.ads.AdListener;

public class VehicleAdListener extends AdListener {

    public final VehicalActivity activity;

    public VehicleAdListener(VehicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }

    @Override
    public void onAdLoaded() {

    }
}
