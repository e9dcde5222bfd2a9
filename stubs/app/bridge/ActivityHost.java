package app.bridge;

/**
 * Stand-in for the AdColony SDK's internal activity host.
 */
public class ActivityHost {
}
