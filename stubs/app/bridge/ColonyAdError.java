package app.bridge;

/**
 * Stand-in for the AdColony SDK's zone, as reported on a request that was not filled, under the
 * app's readable name.
 */
public class ColonyAdError {

    public final String zoneId;

    public ColonyAdError(String zoneId) {
        this.zoneId = zoneId;
    }
}
