/*
 * Receives AdMob ad events for VehicalSkinActivity; both the loaded and failed-to-load callbacks
 * do nothing, so neither outcome changes the screen.
 */
package app.ads;

import com.tormetro.currency.Activity.VehicalSkinActivity;
import com.google.android.gms.ads.AdListener;

public class VehicalSkinAdListener extends AdListener {
    public final VehicalSkinActivity activity;

    public VehicalSkinAdListener(VehicalSkinActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
