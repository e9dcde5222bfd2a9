package app.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

import app.sdk.listeners.BannerListener;

/**
 * Stand-in for the IronSource mediation SDK's banner layout, under the app's readable name: an
 * empty FrameLayout that reports its load to its listener.
 */
public class BannerView extends FrameLayout {

    public BannerListener bannerListener;

    public BannerView(Activity activity) {
        super(activity);
    }

    public void setBannerListener(BannerListener bannerListener) {
        this.bannerListener = bannerListener;
    }
}
