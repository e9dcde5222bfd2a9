package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener (the 19.x API). A failed load reaches
 * onAdFailedToLoad(LoadAdError), which passes the code on to onAdFailedToLoad(int).
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(loadAdError.getCode());
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
