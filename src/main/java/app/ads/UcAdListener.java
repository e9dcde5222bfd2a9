/*
 * Empty AdMob listener for UCActivity, so a successful or failed ad load leaves the screen
 * unchanged.
 */
package app.ads;

import com.tormetro.currency.Activity.UCActivity;
import com.google.android.gms.ads.AdListener;

public class UcAdListener extends AdListener {

    public final UCActivity activity;

    public UcAdListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
