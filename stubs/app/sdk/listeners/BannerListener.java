package app.sdk.listeners;

import app.sdk.errors.MediationError;

/**
 * Stand-in for the IronSource mediation SDK's banner listener, under the app's readable name.
 */
public interface BannerListener {

    void onBannerLoaded();

    void onBannerLoadFailed(MediationError mediationError);

    void onBannerClicked();
}
