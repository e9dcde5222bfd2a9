package c.j;

import android.content.Context;

/**
 * Stand-in for the push-notification SDK's init, called by SplashActivity under its minified
 * names: the builder that SplashActivity fills, the current builder M, and w, the init itself.
 * There is no push service here, so w keeps the ids and registers nothing.
 */
public final class g2 {

    /** The current init builder; there is always one, as in the SDK. */
    public static g M = new g();

    public static String appId, senderId;

    private g2() {
    }

    public static g J(Context context) {
        g builder = new g();
        builder.a = context;
        return builder;
    }

    public static void w(Context context, String googleProjectNumber, String oneSignalAppId, Object openedHandler, Object receivedHandler) {
        senderId = googleProjectNumber;
        appId = oneSignalAppId;
    }

    /** Display of a notification that arrives while the app is in front. */
    public enum s {
        Notification
    }

    /** The init builder: its context, handlers and display options. */
    public static class g {
        public Context a;
        public Object b, c_4;
        public boolean g, i;
        public s j;
    }
}
