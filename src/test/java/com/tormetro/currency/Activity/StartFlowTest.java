/*
 * Follows the screens after the splash: the app grid on Next and its links, the exit dialog that
 * back raises, and the touch targets on Start. It also covers each category button on Main and
 * back navigation from the chooser to Next. Every test begins with launch, which serves the feeds
 * and runs the splash through its timers, and each open call checks which screen the last tap
 * started.
 */
package com.tormetro.currency.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.Device;
import app.OnDevice;
import app.adapter.ExitDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import daily.free.pass.coin.uc.R;

/** The path after the splash: Next, the exit dialog, Start, Main and the game chooser. */
public class StartFlowTest extends OnDevice {

    @Test
    public void nextShowsTheAppsAndATapOpensThatAppsLink() throws Exception {
        Device.launch();
        NextActivity next = Device.open(NextActivity.class);
        // The grid fills when the apps feed answers, and the wait runs frames until both sample
        // apps are bound.
        Device.waitUntil("the app grid", () -> Device.views(next.appRecycler, R.id.app_title).size() == 2);
        assertEquals("Sample App Two", ((TextView) Device.views(next.appRecycler, R.id.app_title).get(1)).getText().toString());
        // The second tile's relative layout takes the click, which opens that app's link.
        Device.views(next.appRecycler, R.id.relative).get(1).performClick();
        Intent link = Device.nextStarted();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://ads.example/apps/two.html", link.getDataString());
        Device.tap(next, R.id.btn_next);
        Device.open(StartActivity.class);
    }

    @Test
    public void backOnNextOpensTheExitDialogWhoseNoClosesItAndYesLeaves() throws Exception {
        Device.launch();
        NextActivity next = Device.open(NextActivity.class);
        next.onBackPressed();
        // Back on Next shows the exit dialog rather than leaving.
        ExitDialog dialog = (ExitDialog) ShadowDialog.getLatestDialog();
        // The sample banner order starts with AdMob, whose native ad shows the mute box.
        assertEquals(View.VISIBLE, dialog.cb_start_muted.getVisibility());
        dialog.no.performClick();
        assertFalse(dialog.isShowing());
        // No closes only the dialog, and the screen stays.
        assertFalse(next.isFinishing());
        next.onBackPressed();
        ((ExitDialog) ShadowDialog.getLatestDialog()).yes.performClick();
        assertTrue(next.isFinishing());
    }

    @Test
    public void aTouchOnStartsButtonsSendsMoreAppsAndShareIntentsAndGoesOnToMain() throws Exception {
        Device.launch();
        Device.tap(Device.open(NextActivity.class), R.id.btn_next);
        StartActivity start = Device.open(StartActivity.class);
        // touch sends down and up events through the window at the button's face beside its label,
        // so whichever view lies under that point handles it.
        Device.touch(start, R.id.btn_moreapp, R.id.txt_moreapp);
        // The developer page link is expected verbatim, query included.
        assertEquals("https://play.google.com/store/apps/developer?id=", Device.nextStarted().getDataString());
        Device.touch(start, R.id.btn_shareapp, R.id.txt_shareapp);
        // The share intent comes wrapped in the started intent's EXTRA_INTENT.
        Intent share = Device.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=daily.free.pass.coin.uc"));
        Device.touch(start, R.id.btn_start, R.id.txt_start);
        Device.touch(Device.open(MainActivity.class), R.id.btn_winbattlepass, R.id.txt_winbattlepass);
        Device.open(Choose_Game_Activity.class);
    }

    @Test
    public void eachCategorySavedOnMainOpensItsOwnScreenFromTheChoosersGo() throws Exception {
        // Each row holds Main's button, the category string it saves under "category" and the
        // screen that the chooser's Go then opens. Winner and Gift share one screen.
        Object[][] categories = {
                {R.id.btn_winbattlepass, "Pass", RoyalPassActivity.class},
                {R.id.btn_winweaponskin, "Weapon", WeaponCategoryActivity.class},
                {R.id.btn_winplayerskin, "Skin", SkinActivity.class},
                {R.id.btn_winvehicalskin, "Vehical", VehicalActivity.class},
                {R.id.btn_winuc, "Uc", UCActivity.class},
                {R.id.btn_winnerlist, "Winner", WinnerActivity.class},
                {R.id.btn_collectgifts, "Gift", WinnerActivity.class}};
        Device.launch();
        Device.tap(Device.open(NextActivity.class), R.id.btn_next);
        Device.tap(Device.open(StartActivity.class), R.id.btn_start);
        MainActivity main = Device.open(MainActivity.class);
        // Main stays alive through the loop, so each pass taps the same instance and opens a new
        // chooser.
        for (Object[] category : categories) {
            Device.tap(main, (Integer) category[0]);
            assertEquals(category[1], main.prefs.getString("category", ""));
            Choose_Game_Activity chooser = Device.open(Choose_Game_Activity.class);
            Device.tapRow(chooser, 1);
            // Row 1 is the second sample game, whose data link is saved before its category screen
            // starts.
            assertEquals("https://ads.example/data/game2.json",
                    PreferenceManager.getDefaultSharedPreferences(chooser).getString("game_data_link", ""));
            Device.open(((Class<?>) category[2]).asSubclass(Activity.class));
        }
    }

    @Test
    public void backGoesToTheScreenBefore() throws Exception {
        Choose_Game_Activity chooser = Device.chooseGame(R.id.btn_winuc);
        // Back starts the previous screen rather than only finishing, so open finds MainActivity
        // among the started intents.
        chooser.onBackPressed();
        MainActivity main = Device.open(MainActivity.class);
        Device.tap(main, R.id.img_back);
        StartActivity start = Device.open(StartActivity.class);
        start.onBackPressed();
        Device.open(NextActivity.class);
    }
}
