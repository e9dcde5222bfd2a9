package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK (3.x), whose init SplashActivity carries out itself: the
 * builder that SplashActivity fills, the current builder mInitBuilder, and init itself. There is
 * no push service here, so init keeps the ids and registers nothing.
 */
public final class OneSignal {

    /** The current init builder; there is always one, as in the SDK. */
    public static Builder mInitBuilder = new Builder();

    public static String appId, senderId;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        Builder builder = new Builder();
        builder.mContext = context;
        return builder;
    }

    public static void init(Context context, String googleProjectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
    }

    /** Display of a notification that arrives while the app is in front. */
    public enum OSInFocusDisplayOption {
        Notification
    }

    /** The init builder: its context, handlers and display options. */
    public static class Builder {
        public Context mContext;
        public Object mNotificationOpenedHandler, mNotificationReceivedHandler;
        public boolean mUnsubscribeWhenNotificationsAreDisabled, mDisplayOptionCarryOver;
        public OSInFocusDisplayOption mDisplayOption;
    }
}
