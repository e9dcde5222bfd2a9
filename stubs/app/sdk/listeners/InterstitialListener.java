package app.sdk.listeners;

import app.sdk.errors.MediationError;

/**
 * Stand-in for the IronSource mediation SDK's interstitial listener, under the app's readable
 * name.
 */
public interface InterstitialListener {

    void onAdReady();

    void onAdLoadFailed(MediationError mediationError);

    void onAdShowFailed(MediationError mediationError);

    void onAdShowSucceeded();

    void onAdClosed();

    void onAdOpened();

    void onAdClicked();
}
