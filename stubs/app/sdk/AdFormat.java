package app.sdk;

/**
 * Stand-in for the IronSource mediation SDK's ad units, under the app's readable name.
 */
public enum AdFormat {
    INTERSTITIAL, OFFERWALL, BANNER
}
