package com.adcolony.sdk;

/**
 * Stand-in for the AdColony SDK's zone, as reported on a request that was not filled.
 */
public class AdColonyZone {

    public final String zoneId;

    public AdColonyZone(String zoneId) {
        this.zoneId = zoneId;
    }
}
