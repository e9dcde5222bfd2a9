/*
 * An AdMob banner listener holding a UCDetailActivity; its load and failure callbacks are empty,
 * so neither outcome triggers any action.
 */
package app.ads;

import com.tormetro.currency.Activity.UCDetailActivity;
import com.google.android.gms.ads.AdListener;

public class UCDetailAdListener extends AdListener {

    public final UCDetailActivity activity;

    public UCDetailAdListener(UCDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
