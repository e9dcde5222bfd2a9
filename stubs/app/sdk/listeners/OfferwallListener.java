package app.sdk.listeners;

import app.sdk.errors.MediationError;

/**
 * Stand-in for the IronSource mediation SDK's offerwall listener, under the app's readable name.
 */
public interface OfferwallListener {

    void onOfferwallOpened();

    boolean onAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);

    void onShowFailed(MediationError mediationError);

    void onAvailabilityChanged(boolean available);

    void onCreditsFailed(MediationError mediationError);

    void onOfferwallClosed();
}
