package app.ads;

import com.tormetro.currency.Activity.WeaponSkinActivity;
import com.google.android.gms.ads.AdListener;

/**
 * Both callbacks are empty, so load success or failure changes nothing on the screen.
 */
public class WeaponSkinAdListener extends AdListener {

    public final WeaponSkinActivity activity;

    public WeaponSkinAdListener(WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
