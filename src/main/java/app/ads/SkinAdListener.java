/*
 * An AdMob banner listener holding a SkinActivity; both load callbacks are empty, so neither
 * success nor failure triggers any action here.
 */
package app.ads;

import com.tormetro.currency.Activity.SkinActivity;
import com.google.android.gms.ads.AdListener;

public class SkinAdListener extends AdListener {

    public final SkinActivity activity;

    public SkinAdListener(SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
