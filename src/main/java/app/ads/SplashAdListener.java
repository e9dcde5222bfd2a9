/*
 * Splash screen ad callback that overrides only the load-failure event and ignores it, so a failed
 * ad leaves the splash unchanged.
 */
package app.ads;

import com.tormetro.currency.Activity.SplashActivity;
import com.google.android.gms.ads.AdListener;

public class SplashAdListener extends AdListener {

    public final SplashActivity activity;

    public SplashAdListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        //do nothing
    }
}
