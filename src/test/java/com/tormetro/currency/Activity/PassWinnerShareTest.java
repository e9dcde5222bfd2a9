/*
 * Drives the Royal Pass branch from the chooser's first row through its form and share screen, and
 * the Winner and Gift branches through their winner lists. Each test starts the app afresh by
 * launching the splash and following the screens to the one under test, with the sample feeds
 * served on loopback.
 */
package com.tormetro.currency.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.Device;
import app.OnDevice;

import org.junit.Test;

import java.util.List;

import daily.free.pass.coin.uc.R;

/** The Win Royal Pass form, the winner list of Winner and Gift, and the share screen. */
public class PassWinnerShareTest extends OnDevice {

    private static RoyalPassActivity royalPass() throws Exception {
        // Row 0 is the first sample game in the chooser that the Win Royal Pass button opens.
        Device.tapRow(Device.chooseGame(R.id.btn_winbattlepass), 0);
        return Device.open(RoyalPassActivity.class);
    }

    @Test
    public void thePassFormChecksItsFieldsThenItsDialogWatchesAndSharesAndBackGoesToTheChooser() throws Exception {
        RoyalPassActivity form = royalPass();
        Device.checkForm(form);
        form.onBackPressed();
        Device.open(Choose_Game_Activity.class);
    }

    @Test
    public void winnerAndGiftShowTheFeedsWinnersWithNamesAndImages() throws Exception {
        // Both buttons open the same WinnerActivity, so one loop body checks both branches. Each
        // pass launches the app again through chooseGame.
        for (int button : new int[]{R.id.btn_winnerlist, R.id.btn_collectgifts}) {
            Device.tapRow(Device.chooseGame(button), 1);
            WinnerActivity winners = Device.open(WinnerActivity.class);
            // The list fills once the winners feed answers, and the wait keeps running frames
            // until both rows are bound.
            Device.waitUntil("the winners", () -> Device.views(winners.recyclerView, R.id.titlreward).size() == 2);
            List<View> names = Device.views(winners.recyclerView, R.id.titlreward);
            assertEquals("Player Alpha 2", ((TextView) names.get(0)).getText().toString());
            assertEquals("Player Beta 2", ((TextView) names.get(1)).getText().toString());
            List<View> images = Device.views(winners.recyclerView, R.id.profile_image);
            // shownColor forces full alpha, so it compares equal to the opaque colours that
            // Color.rgb builds.
            assertEquals(Color.rgb(6, 214, 160), Device.shownColor((ImageView) images.get(0)));
            assertEquals(Color.rgb(17, 138, 178), Device.shownColor((ImageView) images.get(1)));
            Device.tap(winners, R.id.img_back);
            Device.open(Choose_Game_Activity.class);
        }
    }

    @Test
    public void shareShowsItsTextsSendsTheShareIntentAndBackReturnsToTheForm() throws Exception {
        RoyalPassActivity form = royalPass();
        ShareActivity share = Device.checkForm(form);
        // Three seconds of frames run before the share screen's texts are read.
        Device.advance(3000);
        assertEquals(BaseActivity.shareFriendsText[0], share.friendsText.getText().toString());
        assertEquals(BaseActivity.shareRewardText[0], share.rewardText.getText().toString());
        Device.tap(share, R.id.btn_share);
        // The started intent carries the send intent in EXTRA_INTENT, as a chooser does.
        Intent sent = Device.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=daily.free.pass.coin.uc"));
        share.onBackPressed();
        assertTrue(share.isFinishing());
        // The form is still alive under the share screen, so back returns to it rather than
        // starting a new screen.
        assertFalse(form.isFinishing());
    }
}
