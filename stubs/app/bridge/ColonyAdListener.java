package app.bridge;

/**
 * Stand-in for the AdColony SDK's interstitial listener, under the app's readable name.
 */
public abstract class ColonyAdListener {

    public abstract void onAdClosed(ColonyAd colonyAd);

    public abstract void onAdLoaded(ColonyAd colonyAd);

    public abstract void onAdFailed(ColonyAdError colonyAdError);
}
