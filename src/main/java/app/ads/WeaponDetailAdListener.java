/*
 * An AdMob banner listener holding a WeaponDetailActivity; both the load and failure callbacks are
 * empty, so neither outcome changes anything.
 */
package app.ads;

import com.tormetro.currency.Activity.WeaponDetailActivity;
import com.google.android.gms.ads.AdListener;

public class WeaponDetailAdListener extends AdListener {

    public final WeaponDetailActivity activity;

    public WeaponDetailAdListener(WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
