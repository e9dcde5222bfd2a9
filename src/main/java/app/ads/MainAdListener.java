/*
 * Ad callback for the main screen: a failed load hides the activity's first ad list button, and a
 * successful load changes nothing.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.MainActivity;
import com.google.android.gms.ads.AdListener;

public class MainAdListener extends AdListener {

    public final MainActivity activity;

    public MainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        activity.firstAdListButton.setVisibility(View.GONE);
    }
}
