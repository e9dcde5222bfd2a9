/*
 * Share button of the Royal Pass reward dialog: opens ShareActivity with a fade transition, then
 * dismisses the activity's rewardDialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.tormetro.currency.Activity.RoyalPassActivity;
import com.tormetro.currency.Activity.ShareActivity;

import daily.free.pass.coin.uc.R;

public class RoyalPassShareClickListener implements View.OnClickListener {
    public final RoyalPassActivity activity;

    public RoyalPassShareClickListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent i =  new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(i);
        // overridePendingTransition has to follow startActivity so the fade applies to this
        // launch.
        activity.overridePendingTransition(R.anim.fade_in,R.anim.fade_out);
        activity.rewardDialog.dismiss();

    }
}
