/*
 * Checks how the start screen walks its interstitial order of seven networks. With none filling,
 * the index runs past the end; with one filling, it stops there. Either way, Start still reaches
 * the main screen. Each test sets the static fill switches of the ad SDK classes before the
 * screens load.
 */
package com.tormetro.currency.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import app.Device;
import app.OnDevice;
import com.adcolony.sdk.AdColony;

import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;

import daily.free.pass.coin.uc.R;

/** The interstitial waterfall, on the start screen with the sample order 0 to 6. */
public class AdWaterfallTest extends OnDevice {

    @After
    public void noFill() {
        // Resets both switches after every test, so a fill turned on here does not carry into the
        // next test of the run.
        UnityAds.fill = false;
        AdColony.fill = false;
    }

    private static StartActivity start() throws Exception {
        Device.launch();
        Device.tap(Device.open(NextActivity.class), R.id.btn_next);
        StartActivity start = Device.open(StartActivity.class);
        // The progress dialog stays up while the waterfall runs, so its hiding marks that the
        // order has ended or an ad has loaded.
        Device.waitUntil("the waterfall", () -> !start.progressDialog.isShowing());
        return start;
    }

    @Test
    public void eachFailedLoadMovesToTheNextNetworkAndTheLastEndsIt() throws Exception {
        StartActivity start = start();
        // Seven networks use indices 0 to 6, so 7 means every one failed and the index moved one
        // past the last.
        assertEquals(7, start.interstitialIndex);
        assertEquals(7, start.loadedAdType);
        Device.tap(start, R.id.btn_start);
        Device.open(MainActivity.class);
    }

    @Test
    public void aNetworkThatFillsStopsTheWaterfallAndClosingItsAdGoesOn() throws Exception {
        UnityAds.fill = true;
        StartActivity start = start();
        assertEquals(4, start.interstitialIndex);
        assertEquals(4, start.loadedAdType);
        assertFalse(start.progressDialog.isShowing());
        // The ad is shown; the screen moves on only when it closes.
        start.startButtonLayout.performClick();
        assertFalse(start.isFinishing());
        // Open runs a frame first, in which the shown ad's close goes through and the screen
        // starts MainActivity.
        Device.open(MainActivity.class);
    }

    @Test
    public void pastTheUnavailableOfferwallAdColonyFillsAndACategoryTapOpensTheChooserOnce() throws Exception {
        AdColony.fill = true;
        StartActivity start = start();
        Device.waitUntil("the AdColony ad", () -> start.loadedAdType == 6);
        Device.tap(start, R.id.btn_start);
        MainActivity main = Device.open(MainActivity.class);
        Device.waitUntil("the AdColony ad", () -> main.loadedAdType == 6);
        Device.tap(main, R.id.btn_winbattlepass);
        Device.open(Choose_Game_Activity.class);
        // Null here means the category tap started the chooser only once.
        assertNull(Device.nextStarted());
    }
}
