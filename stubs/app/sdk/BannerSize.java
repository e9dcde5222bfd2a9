package app.sdk;

/**
 * Stand-in for the IronSource mediation SDK's banner sizes, under the app's readable name.
 */
public final class BannerSize {

    public static final BannerSize BANNER = new BannerSize();

    private BannerSize() {
    }
}
