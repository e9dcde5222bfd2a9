package app.ads;

import com.tormetro.currency.Activity.PlayerSkinActivity;
import com.google.android.gms.ads.AdListener;

/**
 * AdMob listener for PlayerSkinActivity. Both callbacks are empty, so a failed load changes
 * nothing.
 */
public class PlayerSkinAdListener extends AdListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinAdListener(PlayerSkinActivity activity) {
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
