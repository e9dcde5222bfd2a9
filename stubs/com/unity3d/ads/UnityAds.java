package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Unity Ads 3.x. There is no ad server: initialize answers the listener that the
 * code set on the main looper, with an error unless a test has set fill; show() reports start and
 * then finish.
 */
public final class UnityAds {

    /** Set only by a test's own call: initialize then makes the placement ready. */
    public static boolean fill;

    private static IUnityAdsListener listener;
    private static String readyPlacement;

    private UnityAds() {
    }

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED, INITIALIZE_FAILED
    }

    public static void addListener(IUnityAdsListener unityAdsListener) {
        listener = unityAdsListener;
    }

    public static void initialize(Activity activity, String gameId, IUnityAdsListener unityAdsListener, boolean testMode) {
        addListener(unityAdsListener);
        initialize(activity, gameId, testMode);
    }

    public static void initialize(Activity activity, final String gameId, boolean testMode) {
        final IUnityAdsListener answered = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    readyPlacement = gameId;
                    answered.onUnityAdsReady(gameId);
                } else {
                    readyPlacement = null;
                    answered.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No fill");
                }
            }
        });
    }

    public static boolean isReady(String placementId) {
        return readyPlacement != null;
    }

    public static void show(Activity activity) {
        final String placement = readyPlacement;
        if (placement == null) {
            return;
        }
        readyPlacement = null;
        final IUnityAdsListener shown = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                shown.onUnityAdsStart(placement);
                shown.onUnityAdsFinish(placement, FinishState.COMPLETED);
            }
        });
    }
}
