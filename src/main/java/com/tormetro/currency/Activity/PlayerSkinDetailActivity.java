package com.tormetro.currency.Activity;

import daily.free.pass.coin.uc.R;

/**
 * Detail screen of the chosen player skin, whose Apply leads to the Win Player Skin form.
 */
public class PlayerSkinDetailActivity extends SkinDetailActivity {

    public PlayerSkinDetailActivity() {
        super("skin_details", PlayerSkinActivity.class, SkinActivity.class, R.string.PlayerSkinDetail,
                new BaseActivity.PlayerSkinDetailClickListener());
    }
}
