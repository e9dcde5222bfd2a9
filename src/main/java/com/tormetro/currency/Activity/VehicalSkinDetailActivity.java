package com.tormetro.currency.Activity;

import daily.free.pass.coin.uc.R;

/**
 * Detail screen of the chosen vehicle skin, whose Apply leads to the Win Vehicle Skin form.
 */
public class VehicalSkinDetailActivity extends SkinDetailActivity {

    public VehicalSkinDetailActivity() {
        super("vehical_details", VehicalSkinActivity.class, VehicalActivity.class, R.string.VehicleSkinDetail,
                new BaseActivity.VehicleSkinDetailClickListener());
    }
}
