/*
 * Covers the player skin, vehicle skin and UC branches. Each test walks from the splash to a
 * category's list and opens a row's detail. There it checks the detail's texts, image and saved
 * flag, then Apply's form, back navigation and the ad waterfalls. Helpers chain Device calls, so
 * each step opens the screen the previous tap started and fails if another one started. Two tests
 * switch the AdColony fill or rewrite the saved ad orders in the default preferences before the
 * screens that read them open.
 */
package com.tormetro.currency.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.Device;
import app.OnDevice;
import com.adcolony.sdk.AdColony;

import org.junit.Test;

import daily.free.pass.coin.uc.R;

/**
 * The player skin, vehicle skin and UC flows: a list, the tapped item's detail, and the Win form
 * that the detail's Apply opens.
 */
public class RewardFlowTest extends OnDevice {

    /** Taps the row of the category's list on the first sample game and opens its detail. */
    private static <T extends Activity> T detail(int categoryButton, Class<? extends Activity> list, int row, Class<T> detail) throws Exception {
        // The chooser's row is fixed at 0, the first sample game, while row picks the item within
        // that game's list.
        Device.tapRow(Device.chooseGame(categoryButton), 0);
        Device.tapRow(Device.open(list), row);
        return Device.open(detail);
    }

    /**
     * Checks a detail screen's title, description, centre image colour and the flagactivity
     * preference stored by the time it shows. The tests expect 2 for player skins, 4 for vehicles
     * and 3 for UC.
     */
    private static void assertShows(Activity detail, int title, int description, int image, String name, String text, int color, String flag) {
        assertEquals(name, ((TextView) detail.findViewById(title)).getText().toString());
        assertEquals(text, ((TextView) detail.findViewById(description)).getText().toString());
        assertEquals(color, Device.shownColor((ImageView) detail.findViewById(image)));
        // An absent key reads as the empty string, so a screen that never saves the flag fails
        // against any of the expected values.
        assertEquals(flag, PreferenceManager.getDefaultSharedPreferences(detail).getString("flagactivity", ""));
    }

    /**
     * Returns the form only if Apply's tap started exactly that class, since open throws
     * otherwise.
     */
    private static <T extends Activity> T apply(Activity detail, Class<T> form) {
        Device.tap(detail, R.id.btn_apply);
        return Device.open(form);
    }

    @Test
    public void aSkinTapOpensItsDetailWhoseApplyOpensTheForm() throws Exception {
        PlayerSkinDetailActivity detail = detail(R.id.btn_winplayerskin, SkinActivity.class, 1, PlayerSkinDetailActivity.class);
        assertShows(detail, R.id.txt_skin_detail_title, R.id.txt_skin_detail_Description, R.id.img_skin_detail,
                "Night Runner 1", "A dark outfit for night rounds.", Color.rgb(233, 196, 106), "2");
        apply(detail, PlayerSkinActivity.class);
    }

    @Test
    public void thePlayerSkinFormChecksItsFieldsThenItsDialogWatchesAndShares() throws Exception {
        Device.checkForm(apply(detail(R.id.btn_winplayerskin, SkinActivity.class, 0, PlayerSkinDetailActivity.class), PlayerSkinActivity.class));
    }

    @Test
    public void backOnEachSkinScreenGoesToTheScreenBefore() throws Exception {
        apply(detail(R.id.btn_winplayerskin, SkinActivity.class, 0, PlayerSkinDetailActivity.class), PlayerSkinActivity.class).onBackPressed();
        // Back on each screen starts the screen before it, so each step opens a new instance from
        // the started intent.
        Device.open(PlayerSkinDetailActivity.class).onBackPressed();
        Device.open(SkinActivity.class).onBackPressed();
        Device.open(Choose_Game_Activity.class);
    }

    @Test
    public void aVehicleTapOpensItsDetailWhoseApplyOpensTheForm() throws Exception {
        VehicalSkinDetailActivity detail = detail(R.id.btn_winvehicalskin, VehicalActivity.class, 1, VehicalSkinDetailActivity.class);
        assertShows(detail, R.id.txt_skin_detail_title, R.id.txt_skin_detail_Description, R.id.img_skin_detail,
                "Blue Van 1", "A roomy van skin.", Color.rgb(58, 134, 255), "4");
        apply(detail, VehicalSkinActivity.class);
    }

    @Test
    public void theVehicleSkinFormChecksItsFieldsThenItsDialogWatchesAndShares() throws Exception {
        Device.checkForm(apply(detail(R.id.btn_winvehicalskin, VehicalActivity.class, 0, VehicalSkinDetailActivity.class), VehicalSkinActivity.class));
    }

    @Test
    public void backOnEachVehicleScreenGoesToTheScreenBefore() throws Exception {
        apply(detail(R.id.btn_winvehicalskin, VehicalActivity.class, 0, VehicalSkinDetailActivity.class), VehicalSkinActivity.class).onBackPressed();
        Device.open(VehicalSkinDetailActivity.class).onBackPressed();
        Device.open(VehicalActivity.class).onBackPressed();
        Device.open(Choose_Game_Activity.class);
    }

    @Test
    public void theUcListsTwoColumnsShowEachNameWhole() throws Exception {
        Device.tapRow(Device.chooseGame(R.id.btn_winuc), 0);
        UCActivity list = Device.open(UCActivity.class);
        Device.waitUntil("the list", () -> Device.views(list.getWindow().getDecorView(), R.id.titlreward).size() == 2);
        // A further 100 ms of frames lets the grid finish its layout, so widths and line counts
        // are final.
        Device.advance(100);
        for (View row : Device.views(list.getWindow().getDecorView(), R.id.titlreward)) {
            TextView name = (TextView) row;
            // This is the space the text may use: the view's width less its total left and right
            // padding, which includes any compound drawables.
            int width = name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight();
            // The name in the message shows which row failed.
            assertEquals(name.getText().toString(), 1, name.getLineCount());
            // One line alone could still be cut short, so the full text's measured width must also
            // fit. For example, a name measuring 120 px passes only in a space of at least 120 px.
            assertTrue(name.getText().toString(), name.getPaint().measureText(name.getText().toString()) <= width);
        }
    }

    @Test
    public void aUcTapOpensItsDetailWhoseApplyOpensTheForm() throws Exception {
        UCDetailActivity detail = detail(R.id.btn_winuc, UCActivity.class, 1, UCDetailActivity.class);
        assertShows(detail, R.id.txt_uc_detail_title, R.id.txt_uc_detail_Description, R.id.img_uc_detail,
                "300 UC 1", "A pack of 300 UC.", Color.rgb(251, 86, 7), "3");
        apply(detail, UCCollectActivity.class);
    }

    @Test
    public void theUcFormChecksItsFieldsThenItsDialogWatchesAndShares() throws Exception {
        Device.checkForm(apply(detail(R.id.btn_winuc, UCActivity.class, 0, UCDetailActivity.class), UCCollectActivity.class));
    }

    @Test
    public void backOnEachUcScreenGoesToTheScreenBefore() throws Exception {
        apply(detail(R.id.btn_winuc, UCActivity.class, 0, UCDetailActivity.class), UCCollectActivity.class).onBackPressed();
        Device.open(UCDetailActivity.class).onBackPressed();
        Device.open(UCActivity.class).onBackPressed();
        Device.open(Choose_Game_Activity.class);
    }

    @Test
    public void withAdColonyFillingEachUcAndVehicleScreenShowsItsAdThenOpensTheNextOnce() throws Exception {
        // The fill is switched on only after the launch path has run, so the splash, start and
        // main screens on the way load no AdColony ad.
        Choose_Game_Activity chooser = Device.chooseGame(R.id.btn_winuc);
        AdColony.fill = true;
        try {
            Device.tapRow(chooser, 0);
            UCActivity list = Device.open(UCActivity.class);
            // 6 is AdColony's place in the sample order, and each screen records it once its ad
            // loads.
            Device.waitUntil("the list's ad", () -> list.loadedAdType == 6);
            Device.tapRow(list, 0);
            UCDetailActivity detail = Device.open(UCDetailActivity.class);
            // Nothing else has started, so the list's tap opened the detail only once.
            assertNull(Device.nextStarted());
            Device.waitUntil("the detail's ad", () -> detail.currentAdType == 6);
            UCCollectActivity form = apply(detail, UCCollectActivity.class);
            assertNull(Device.nextStarted());
            Device.waitUntil("the form's ad", () -> form.loadedAdType == 6);

            // Fill is off again while chooseGame relaunches from the splash, then on for the
            // vehicle screens only.
            AdColony.fill = false;
            chooser = Device.chooseGame(R.id.btn_winvehicalskin);
            AdColony.fill = true;
            Device.tapRow(chooser, 0);
            Device.tapRow(Device.open(VehicalActivity.class), 0);
            VehicalSkinDetailActivity vehicle = Device.open(VehicalSkinDetailActivity.class);
            // Detail screens keep their ad type in currentAdType, the UC form in loadedAdType and
            // the vehicle form in loadedType.
            Device.waitUntil("the vehicle's ad", () -> vehicle.currentAdType == 6);
            VehicalSkinActivity vehicleForm = apply(vehicle, VehicalSkinActivity.class);
            assertNull(Device.nextStarted());
            Device.waitUntil("the vehicle form's ad", () -> vehicleForm.loadedType == 6);
        } finally {
            // Resets even when an assertion fails, since this class has no after-test reset, so
            // later tests start with no fill.
            AdColony.fill = false;
        }
    }

    /**
     * Gives the screen's interstitial order ten networks and the banner order ten mediation
     * banners, none of which fills.
     */
    private static Choose_Game_Activity tenFailingNetworks(int categoryButton, String screen) throws Exception {
        Choose_Game_Activity chooser = Device.chooseGame(categoryButton);
        // The keys take the screen name as suffix. Each order is a comma-separated list with a
        // trailing comma plus a separate length, here 10 for both.
        PreferenceManager.getDefaultSharedPreferences(chooser).edit()
                .putString("str_adnetwork_" + screen, "0,1,2,3,4,5,0,1,2,3,").putInt("len_adnetwork_" + screen, 10)
                .putString("str_banner_priority", "2,2,2,2,2,2,2,2,2,2,").putInt("len_banner_priority", 10).commit();
        return chooser;
    }

    @Test
    public void tenNetworksThatAllFailEndTheUcDetailsAndPlayerSkinsWaterfalls() throws Exception {
        Device.tapRow(tenFailingNetworks(R.id.btn_winuc, "uc_details"), 0);
        Device.tapRow(Device.open(UCActivity.class), 0);
        UCDetailActivity detail = Device.open(UCDetailActivity.class);
        // 10 is one past the last of ten entries, so both walks have tried every entry and
        // stopped.
        Device.waitUntil("both waterfalls", () -> detail.currentNetworkIndex == 10 && detail.currentBannerIndex == 10);
        // Apply still opens the form with no ad loaded.
        apply(detail, UCCollectActivity.class);

        Device.tapRow(tenFailingNetworks(R.id.btn_winplayerskin, "skin_details_apply"), 0);
        Device.tapRow(Device.open(SkinActivity.class), 0);
        PlayerSkinActivity form = apply(Device.open(PlayerSkinDetailActivity.class), PlayerSkinActivity.class);
        // Waits until cntn and p both read 10, the length of each order set above.
        Device.waitUntil("both waterfalls", () -> form.cntn == 10 && form.p == 10);
    }
}
