/*
 * An AdMob AdListener bound to StartActivity whose load and failure callbacks are empty, so ad
 * results leave the activity untouched.
 */
package app.ads;

import com.tormetro.currency.Activity.StartActivity;
import com.google.android.gms.ads.AdListener;

public class StartAdListener extends AdListener {
    public final StartActivity activity;

    public StartAdListener(StartActivity activity) {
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
