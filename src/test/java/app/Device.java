package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.tormetro.currency.Activity.Choose_Game_Activity;
import com.tormetro.currency.Activity.MainActivity;
import com.tormetro.currency.Activity.NextActivity;
import com.tormetro.currency.Activity.ShareActivity;
import com.tormetro.currency.Activity.SplashActivity;
import com.tormetro.currency.Activity.StartActivity;

import daily.free.pass.coin.uc.R;

import feeds.FeedServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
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

    /**
     * Runs the main looper a frame at a time until the condition holds, while the network threads
     * work: a feed's answer waits behind the layout pass that the screen has asked for.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            advance(16);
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

    /** Moves the clock forward a frame at a time, running every timer and frame on the way. */
    public static void advance(long millis) {
        for (long frame = 0; frame < millis; frame += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - frame)));
        }
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Touches the button as a touch screen does, through the window, at a quarter of its width
     * and level with its label: the face of the button beside the word.
     */
    public static void touch(Activity activity, int button, int label) {
        advance(16);
        int[] at = new int[2];
        View view = activity.findViewById(button);
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 4f;
        View text = activity.findViewById(label);
        text.getLocationInWindow(at);
        float y = at[1] + text.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the Go button of the n-th row, once the screen's list has that many rows. */
    public static void tapRow(Activity activity, int n) {
        waitUntil("row " + n, () -> views(activity.getWindow().getDecorView(), R.id.btn_go).size() > n);
        views(activity.getWindow().getDecorView(), R.id.btn_go).get(n).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The views with the id below root, in layout order. */
    public static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The colour in the middle of the image that the view shows, once it has loaded. */
    public static int shownColor(ImageView view) {
        waitUntil("the image", () -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) | Color.BLACK;
    }

    /**
     * A Win form's job: Apply refuses an empty id, then an empty name; with both it opens the
     * reward dialog, whose Watch closes it and whose Share opens ShareActivity.
     */
    public static ShareActivity checkForm(Activity form) {
        EditText id = form.findViewById(R.id.edt_pubgid);
        EditText name = form.findViewById(R.id.edt_username);
        int dialogs = ShadowDialog.getShownDialogs().size();
        tap(form, R.id.btn_apply);
        assertNotNull(id.getError());
        id.setText("5123");
        tap(form, R.id.btn_apply);
        assertNotNull(name.getError());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        name.setText("Sam");
        tap(form, R.id.btn_apply);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_watch).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        tap(form, R.id.btn_apply);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sharelink).performClick();
        assertFalse(dialog.isShowing());
        return open(ShareActivity.class);
    }

    /**
     * The next activity that the app started, or null. A frame runs first: a click or an ad's
     * close that a tap posted waits behind the redraw that the tap asks for.
     */
    public static Intent nextStarted() {
        advance(16);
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

    /** From the start through Next, Start and Main, whose category button opens the game chooser. */
    public static Choose_Game_Activity chooseGame(int categoryButton) throws Exception {
        launch();
        tap(open(NextActivity.class), R.id.btn_next);
        tap(open(StartActivity.class), R.id.btn_start);
        tap(open(MainActivity.class), categoryButton);
        return open(Choose_Game_Activity.class);
    }

    /** Starts the launcher screen and runs it through its config request and its 7 s and 10 s timers. */
    public static Activity launch() throws Exception {
        serveFeeds();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitUntil("the config feed", () -> PreferenceManager
                .getDefaultSharedPreferences(splash).contains("datavalue"));
        advance(10000);
        return splash;
    }
}
