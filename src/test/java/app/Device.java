package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import feeds.FeedServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric as a device would: it serves the sample feeds, runs the main
 * looper while the network threads work, moves the clock, taps views and opens each screen that
 * the app starts.
 */
public final class Device {

    private static FeedServer feeds;

    private Device() {
    }

    /** Serves stubs/feeds/site on loopback, once per test run. */
    public static void serveFeeds() throws Exception {
        if (feeds == null) {
            feeds = new FeedServer(Paths.get("stubs/feeds/site"));
            feeds.start(80, 443, Paths.get(System.getProperty("feeds.dir"), "server.p12"), "feeds1".toCharArray());
        }
    }

    /** Runs the main looper, clock standing, until the condition holds (network answers included). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Moves the clock forward, running every timer and animation frame on the way. */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that the app started, or null. */
    public static Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app started last, checking that it is the expected one. */
    public static <T extends Activity> T open(Class<T> expected) {
        Intent intent = nextStarted();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Starts the launcher screen and runs it through its config request and its 7 s and 10 s timers. */
    public static Activity launch() throws Exception {
        serveFeeds();
        Activity splash = Robolectric.buildActivity(com.tormetro.currency.Activity.SplashActivity.class).setup().get();
        waitUntil("the config feed", () -> android.preference.PreferenceManager
                .getDefaultSharedPreferences(splash).contains("datavalue"));
        advance(10000);
        return splash;
    }
}
