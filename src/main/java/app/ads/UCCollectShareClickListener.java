/*
 * Share button of the UC collect reward dialog: starts ShareActivity with a fade transition, then
 * dismisses the activity's rewardDialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.tormetro.currency.Activity.ShareActivity;
import com.tormetro.currency.Activity.UCCollectActivity;

import daily.free.pass.coin.uc.R;

public class UCCollectShareClickListener implements View.OnClickListener {
    public final UCCollectActivity activity;

    public UCCollectShareClickListener(UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        Intent i = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(i);
        // overridePendingTransition has to follow startActivity for the fade to apply to this
        // launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.rewardDialog.dismiss();
    }
}
