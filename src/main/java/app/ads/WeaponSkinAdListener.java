/*
 * Ad callback for WeaponAdActivity whose load and load-failure handlers are both empty, so neither
 * event changes that screen.
 */
package app.ads;

import com.tormetro.currency.Activity.WeaponAdActivity;
import com.google.android.gms.ads.AdListener;

public class WeaponSkinAdListener extends AdListener {

    public final WeaponAdActivity activity;

    public WeaponSkinAdListener(WeaponAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }
}
