package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK's interstitial listener.
 */
public abstract class AdColonyInterstitialListener {

    public abstract void onClosed(AdColonyInterstitial ad);

    public abstract void onRequestFilled(AdColonyInterstitial ad);

    public abstract void onRequestNotFilled(AdColonyZone zone);
}
