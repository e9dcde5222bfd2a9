/*
 * Ad listener for UCCollectActivity whose load-failure and load-success callbacks are both empty,
 * so neither outcome changes any state.
 */
package app.ads;

import com.tormetro.currency.Activity.UCCollectActivity;
import com.google.android.gms.ads.AdListener;

public class UCCollectAdListener extends AdListener {
    public final UCCollectActivity activity;

    public UCCollectAdListener(UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }
    @Override
    public void onAdLoaded() {
    }
}
