package app.ads;

import com.tormetro.currency.Activity.WinnerActivity;
import com.google.android.gms.ads.AdListener;

/**
 * AdMob listener for WinnerActivity with empty onAdLoaded and onAdFailedToLoad, so a loaded or
 * failed ad changes nothing in the activity.
 */
public class WinnerAdListener extends AdListener {
    public final WinnerActivity activity;

    public WinnerAdListener(WinnerActivity mActivity) {
        super();
        this.activity = mActivity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }
}
