/*
 * Drives the weapon-skin screens from the chooser's btn_winweaponskin button through a category
 * list, that category's weapons, a weapon's detail and the skin form. Device helpers tap rows and
 * buttons and return each screen reached. weaponsOf and pistolDetail replay that path from the
 * start for each test. Ads stay unfilled unless a test sets a static fill flag on an ad SDK class.
 * That flag is shared by every test in the run, so the two ad tests reset it in finally even when
 * an assertion fails.
 */
package com.tormetro.currency.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import app.Device;
import app.OnDevice;
import com.adcolony.sdk.AdColony;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import daily.free.pass.coin.uc.R;

/** Weapon categories, the weapons of one, a weapon's detail and the Win Weapon Skin form. */
public class WeaponFlowTest extends OnDevice {

    /**
     * Taps the first chooser row, then the given category row; the tests below expect row 0 to
     * give Rifle and row 1 Pistol.
     */
    private static WeaponActivity weaponsOf(int categoryRow) throws Exception {
        Device.tapRow(Device.chooseGame(R.id.btn_winweaponskin), 0);
        Device.tapRow(Device.open(WeaponCategoryActivity.class), categoryRow);
        return Device.open(WeaponActivity.class);
    }

    /**
     * Category row 1 gives the pistol list, whose first row is the weapon the detail tests check,
     * Chrome Pistol 1.
     */
    private static WeaponDetailActivity pistolDetail() throws Exception {
        Device.tapRow(weaponsOf(1), 0);
        return Device.open(WeaponDetailActivity.class);
    }

    @Test
    public void aCategoryTapListsOnlyThatCategorysWeapons() throws Exception {
        WeaponActivity rifles = weaponsOf(0);
        // The tapped category is read back from the screen's preferences under wcategory, with an
        // empty default if nothing was stored.
        assertEquals("Rifle", rifles.prefs.getString("wcategory", ""));
        List<String> names = new ArrayList<>();
        for (android.view.View title : Device.views(rifles.weaponRecycler, R.id.titlreward)) {
            names.add(((TextView) title).getText().toString());
        }
        // List equality compares element by element, so only these two names in this order pass.
        assertEquals(List.of("Golden Rifle 1", "Jungle Rifle 1"), names);
    }

    @Test
    public void withFacebookFillingACategoryTapShowsItsAdThenOpensThatCategory() throws Exception {
        Choose_Game_Activity chooser = Device.chooseGame(R.id.btn_winweaponskin);
        // Every later Facebook interstitial load fills while this is true; the finally block turns
        // it off for the other tests.
        com.facebook.ads.InterstitialAd.fill = true;
        try {
            Device.tapRow(chooser, 0);
            WeaponCategoryActivity categories = Device.open(WeaponCategoryActivity.class);
            // Waits for the load posted to the main looper to answer before tapping, since what
            // the tap does depends on that answer.
            Device.waitUntil("the Facebook ad", () -> categories.readyAdType == 1);
            Device.tapRow(categories, 1);
            // Showing the ad clears its loaded flag, so false here shows that the tap did show it.
            assertFalse(categories.fbInterstitial.isAdLoaded());
            // The category still opens after the ad, carrying Pistol as its wcategory extra.
            assertEquals("Pistol", Device.open(WeaponActivity.class).getIntent().getStringExtra("wcategory"));
        } finally {
            com.facebook.ads.InterstitialAd.fill = false;
        }
    }

    @Test
    public void withAdColonyFillingEachWeaponScreenShowsItsAdThenOpensTheNextOnce() throws Exception {
        Choose_Game_Activity chooser = Device.chooseGame(R.id.btn_winweaponskin);
        // Same pattern with AdColony, whose flag each requestInterstitial reads when its posted
        // answer runs.
        AdColony.fill = true;
        try {
            Device.tapRow(chooser, 0);
            WeaponCategoryActivity categories = Device.open(WeaponCategoryActivity.class);
            Device.waitUntil("the categories' ad", () -> categories.readyAdType == 6);
            Device.tapRow(categories, 1);
            WeaponActivity weapons = Device.open(WeaponActivity.class);
            // Device.nextStarted is expected to give null here, the check behind opening the next
            // screen only once.
            assertNull(Device.nextStarted());
            Device.waitUntil("the weapons' ad", () -> weapons.readyAdType == 6);
            Device.tapRow(weapons, 0);
            WeaponDetailActivity detail = Device.open(WeaponDetailActivity.class);
            // The detail keeps its ad kind in loadedType and the form in adType, so each wait
            // reads that screen's own field.
            Device.waitUntil("the detail's ad", () -> detail.loadedType == 6);
            Device.tap(detail, R.id.btn_apply);
            WeaponSkinActivity form = Device.open(WeaponSkinActivity.class);
            assertNull(Device.nextStarted());
            Device.waitUntil("the form's ad", () -> form.adType == 6);
        } finally {
            AdColony.fill = false;
        }
    }

    @Test
    public void aWeaponOpensItsDetailWhoseApplyOpensTheSkinForm() throws Exception {
        WeaponDetailActivity detail = pistolDetail();
        assertEquals("Chrome Pistol 1", ((TextView) detail.findViewById(R.id.txt_weapon_detail_title)).getText().toString());
        assertEquals("A shiny pistol skin.", ((TextView) detail.findViewById(R.id.txt_weapon_detail_Description)).getText().toString());
        // Color.rgb packs 217, 4, 41 into one opaque ARGB int, compared with the color
        // Device.shownColor reads from the image.
        assertEquals(Color.rgb(217, 4, 41), Device.shownColor((ImageView) detail.findViewById(R.id.img_weapon_detail)));
        Device.tap(detail, R.id.btn_apply);
        Device.open(WeaponSkinActivity.class);
    }

    @Test
    public void theSkinFormChecksItsFieldsThenItsDialogWatchesAndShares() throws Exception {
        Device.tap(pistolDetail(), R.id.btn_apply);
        Device.checkForm(Device.open(WeaponSkinActivity.class));
    }

    @Test
    public void backOnEachWeaponScreenGoesToTheScreenBefore() throws Exception {
        WeaponDetailActivity detail = pistolDetail();
        Device.tap(detail, R.id.btn_apply);
        // Each back press is followed by opening the screen before it, so these calls retrace the
        // forward path in reverse down to the chooser.
        Device.open(WeaponSkinActivity.class).onBackPressed();
        Device.open(WeaponDetailActivity.class).onBackPressed();
        Device.open(WeaponActivity.class).onBackPressed();
        Device.open(WeaponCategoryActivity.class).onBackPressed();
        Device.open(Choose_Game_Activity.class);
    }
}
