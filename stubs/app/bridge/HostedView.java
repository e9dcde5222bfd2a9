package app.bridge;

/**
 * Stand-in for a view that the AdColony SDK's internal view host holds.
 */
public class HostedView {
}
