package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start: launches SplashActivity as a device would, on the sample feeds, then performs
 * the taps given in -Dtaps (view id names, "id#n" for the n-th view with that id, "id=text" to
 * type, "back" for the back key). It prints each screen that it reaches and saves a screenshot
 * of it under target/screens.
 */
public class AppStart extends OnDevice {

    private int shots;

    @Test
    public void start() throws Exception {
        Activity screen = Device.launch();
        show(screen);
        screen = follow(screen);
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            System.out.println("Tap: " + tap);
            if (tap.equals("back")) {
                screen.onBackPressed();
                screen = follow(screen);
                continue;
            }
            String[] idAndText = tap.split("=", 2);
            String[] idAndIndex = idAndText[0].split("#");
            int id = screen.getResources().getIdentifier(idAndIndex[0], "id", screen.getPackageName());
            View view = find(screen, id, idAndIndex.length > 1 ? Integer.parseInt(idAndIndex[1]) : 0);
            if (idAndText.length > 1) {
                ((EditText) view).setText(idAndText[1]);
            } else {
                view.performClick();
            }
            screen = follow(screen);
        }
    }

    /** Lets the screen load, then opens each screen that it starts. */
    private Activity follow(Activity screen) throws Exception {
        while (true) {
            settle();
            Intent next = Device.nextStarted();
            if (next == null || next.getComponent() == null) {
                if (next != null) {
                    System.out.println("Intent sent: " + next.toUri(0));
                }
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("Dialog shown, with " + ids(dialog.getWindow().getDecorView()));
                }
                return screen;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screen = Robolectric.buildActivity(type, next).setup().get();
            show(screen);
        }
    }

    /** About 12 s of the screen's clock, while its network requests and image loads run. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Device.advance(200);
            Thread.sleep(20);
        }
    }

    private void show(Activity screen) throws Exception {
        settle();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens", String.format("%02d-%s.png", ++shots, screen.getClass().getSimpleName()));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /** The app's view ids below root. */
    private static List<String> ids(View root) {
        List<String> ids = new ArrayList<>();
        if (root.getId() != View.NO_ID && root.getId() >>> 24 == 0x7f) {
            ids.add(root.getResources().getResourceEntryName(root.getId()));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ids.addAll(ids(((ViewGroup) root).getChildAt(i)));
            }
        }
        return ids;
    }

    /** The n-th view with the id on the screen, or else in the dialog shown last. */
    private static View find(Activity screen, int id, int n) {
        List<View> found = Device.views(screen.getWindow().getDecorView(), id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (found.isEmpty() && dialog != null && dialog.isShowing()) {
            found = Device.views(dialog.getWindow().getDecorView(), id);
        }
        if (found.size() <= n) {
            throw new AssertionError("no view " + id + "#" + n + " on " + screen.getClass().getSimpleName());
        }
        return found.get(n);
    }
}
