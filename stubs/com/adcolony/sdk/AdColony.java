package com.adcolony.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the AdColony SDK's static facade. There is no ad server: a request answers its
 * listener on the main looper, not filled unless a test has set fill.
 */
public final class AdColony {

    /** Set only by a test's own call: requests then fill. */
    public static boolean fill;

    private AdColony() {
    }

    public static void configure(Activity activity, String appId, String zoneId) {
    }

    public static void requestInterstitial(final String zoneId, final AdColonyInterstitialListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    listener.onRequestFilled(new AdColonyInterstitial(listener));
                } else {
                    listener.onRequestNotFilled(new AdColonyZone(zoneId));
                }
            }
        });
    }
}
