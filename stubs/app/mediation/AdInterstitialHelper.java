package app.mediation;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.sdk.AdFormat;
import app.sdk.BannerSize;
import app.sdk.BannerView;
import app.sdk.errors.MediationError;
import app.sdk.listeners.InterstitialListener;
import app.sdk.listeners.OfferwallListener;

/**
 * Stand-in for the IronSource mediation SDK's static facade, under the app's readable names.
 * isAdmobReady/showAdmob are its interstitial and isFacebookReady/showFacebook its offerwall.
 * There is no ad server: each load answers the listener set by then, on the main looper, with a
 * failure (for the offerwall, not available) unless a test has set fill; a show reports opened
 * and then closed.
 */
public final class AdInterstitialHelper {

    /** Set only by a test's own call: loads then fill. */
    public static boolean fill;

    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;
    private static boolean interstitialReady, offerwallAvailable;

    private AdInterstitialHelper() {
    }

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void init(Activity activity, String appKey, AdFormat adFormat) {
        if (adFormat != AdFormat.OFFERWALL) {
            return;
        }
        answer(new Runnable() {
            @Override
            public void run() {
                offerwallAvailable = fill;
                if (offerwallListener == null) {
                    return;
                }
                offerwallListener.onAvailabilityChanged(fill);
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
                    interstitialListener.onAdReady();
                } else {
                    interstitialListener.onAdLoadFailed(new MediationError());
                }
            }
        });
    }

    public static boolean isAdmobReady() {
        return interstitialReady;
    }

    public static void showAdmob(String placementName) {
        interstitialReady = false;
        final InterstitialListener shown = interstitialListener;
        answer(new Runnable() {
            @Override
            public void run() {
                shown.onAdOpened();
                shown.onAdShowSucceeded();
                shown.onAdClosed();
            }
        });
    }

    public static boolean isFacebookReady() {
        return offerwallAvailable;
    }

    public static void showFacebook(String placementName) {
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

    public static BannerView createBanner(Activity activity, BannerSize bannerSize) {
        return new BannerView(activity);
    }

    public static void loadBanner(final BannerView banner) {
        answer(new Runnable() {
            @Override
            public void run() {
                if (banner.bannerListener == null) {
                    return;
                }
                if (fill) {
                    banner.bannerListener.onBannerLoaded();
                } else {
                    banner.bannerListener.onBannerLoadFailed(new MediationError());
                }
            }
        });
    }
}
