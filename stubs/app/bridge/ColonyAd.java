package app.bridge;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdColony SDK's loaded interstitial, under the app's readable name: show()
 * reports closed to the listener that requested it.
 */
public class ColonyAd {

    private final ColonyAdListener listener;

    ColonyAd(ColonyAdListener listener) {
        this.listener = listener;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed(ColonyAd.this);
            }
        });
    }
}
