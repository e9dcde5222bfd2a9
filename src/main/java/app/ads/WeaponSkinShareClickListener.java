/*
 * Click handler that opens ShareActivity from the weapon skin screen with a fade transition and
 * closes the activity's dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.tormetro.currency.Activity.ShareActivity;
import com.tormetro.currency.Activity.WeaponSkinActivity;

import daily.free.pass.coin.uc.R;

public class WeaponSkinShareClickListener implements View.OnClickListener {

    public final WeaponSkinActivity activity;

    public WeaponSkinShareClickListener(final WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity.context, ShareActivity.class);
        activity.startActivity(intent);
        // Must follow startActivity so that the fade animations apply to this transition instead
        // of the default one.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.dialog.dismiss();
    }

}
