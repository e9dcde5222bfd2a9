package com.ironsource.mediationsdk;

/**
 * Stand-in for the IronSource mediation SDK's banner sizes.
 */
public final class ISBannerSize {

    public static final ISBannerSize BANNER = new ISBannerSize();

    private ISBannerSize() {
    }
}
