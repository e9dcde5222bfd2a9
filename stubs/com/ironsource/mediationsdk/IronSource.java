package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

/**
 * Stand-in for the IronSource mediation SDK's static facade. There is no ad server: each load
 * answers the listener set by then, on the main looper, with a failure (for the offerwall, not
 * available) unless a test has set fill; a show reports opened and then closed.
 */
public final class IronSource {

    /** Set only by a test's own call: loads then fill. */
    public static boolean fill;

    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;
    private static boolean interstitialReady, offerwallAvailable;

    private IronSource() {
    }

    /** The SDK's ad units. */
    public enum AD_UNIT {
        INTERSTITIAL, OFFERWALL, BANNER
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /**
     * Other units get no answer and no setup here, unlike the SDK, which initialises each unit it
     * is given.
     */
    public static void init(Activity activity, String appKey, AD_UNIT adUnit) {
        if (adUnit != AD_UNIT.OFFERWALL) {
            return;
        }
        answer(new Runnable() {
            @Override
            public void run() {
                offerwallAvailable = fill;
                if (offerwallListener == null) {
                    return;
                }
                offerwallListener.onOfferwallAvailable(fill);
            }
        });
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    public static void loadInterstitial() {
        answer(new Runnable() {
            @Override
            public void run() {
                interstitialReady = fill;
                if (interstitialListener == null) {
                    return;
                }
                if (fill) {
                    interstitialListener.onInterstitialAdReady();
                } else {
                    interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
                }
            }
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    /**
     * Reports opened, succeeded and closed even with no ad ready, where the SDK reports a show
     * failure; the placement name is ignored.
     */
    public static void showInterstitial(String placementName) {
        interstitialReady = false;
        final InterstitialListener shown = interstitialListener;
        answer(new Runnable() {
            @Override
            public void run() {
                shown.onInterstitialAdOpened();
                shown.onInterstitialAdShowSucceeded();
                shown.onInterstitialAdClosed();
            }
        });
    }

    public static boolean isOfferwallAvailable() {
        return offerwallAvailable;
    }

    /**
     * Opens and closes even when not available, and ignores the placement name.
     */
    public static void showOfferwall(String placementName) {
        offerwallAvailable = false;
        final OfferwallListener shown = offerwallListener;
        answer(new Runnable() {
            @Override
            public void run() {
                shown.onOfferwallOpened();
                shown.onOfferwallClosed();
            }
        });
    }

    /**
     * The size argument is ignored here.
     */
    public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize bannerSize) {
        return new IronSourceBannerLayout(activity);
    }

    public static void loadBanner(final IronSourceBannerLayout banner) {
        answer(new Runnable() {
            @Override
            public void run() {
                if (banner.bannerListener == null) {
                    return;
                }
                if (fill) {
                    banner.bannerListener.onBannerAdLoaded();
                } else {
                    banner.bannerListener.onBannerAdLoadFailed(new IronSourceError());
                }
            }
        });
    }
}
