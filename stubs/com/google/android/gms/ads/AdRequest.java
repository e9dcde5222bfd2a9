package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Google Mobile Ads' AdRequest. There is no ad server: every request is answered on
 * the main looper, with no fill unless a test has set InterstitialAd.fill.
 */
public class AdRequest {

    static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    static LoadAdError noFill() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL);
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
