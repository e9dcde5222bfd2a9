/*
 * Ad listener bound to RoyalPassActivity whose load-failure and load-success callbacks are both
 * empty, so neither outcome changes any state.
 */
package app.ads;

import com.tormetro.currency.Activity.RoyalPassActivity;
import com.google.android.gms.ads.AdListener;

public class RoyalPassAdListener extends AdListener {
    public final RoyalPassActivity activity;

    public RoyalPassAdListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {

    }
    @Override
    public void onAdLoaded() {
    }
}
