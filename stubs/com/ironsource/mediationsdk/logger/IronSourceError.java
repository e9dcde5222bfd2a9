package com.ironsource.mediationsdk.logger;

/**
 * Stand-in for the IronSource mediation SDK's error.
 */
public class IronSourceError {
}
