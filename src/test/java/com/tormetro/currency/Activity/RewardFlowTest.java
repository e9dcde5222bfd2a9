package com.tormetro.currency.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.Device;
import app.OnDevice;

import org.junit.Test;

import daily.free.pass.coin.uc.R;

/**
 * The player skin, vehicle skin and UC flows: a list, the tapped item's detail, and the Win form
 * that the detail's Apply opens.
 */
public class RewardFlowTest extends OnDevice {

    /** Taps the row of the category's list on the first sample game and opens its detail. */
    private static <T extends Activity> T detail(int categoryButton, Class<? extends Activity> list, int row, Class<T> detail) throws Exception {
        Device.tapRow(Device.chooseGame(categoryButton), 0);
        Device.tapRow(Device.open(list), row);
        return Device.open(detail);
    }

    private static void assertShows(Activity detail, int title, int description, int image, String name, String text, int color, String flag) {
        assertEquals(name, ((TextView) detail.findViewById(title)).getText().toString());
        assertEquals(text, ((TextView) detail.findViewById(description)).getText().toString());
        assertEquals(color, Device.shownColor((ImageView) detail.findViewById(image)));
        assertEquals(flag, PreferenceManager.getDefaultSharedPreferences(detail).getString("flagactivity", ""));
    }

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
        Device.advance(100);
        for (View row : Device.views(list.getWindow().getDecorView(), R.id.titlreward)) {
            TextView name = (TextView) row;
            int width = name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight();
            assertEquals(name.getText().toString(), 1, name.getLineCount());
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
}
