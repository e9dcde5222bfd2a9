/*
 * Opens ShareActivity with a fade transition when clicked, then dismisses PlayerSkinActivity's
 * dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.tormetro.currency.Activity.PlayerSkinActivity;
import com.tormetro.currency.Activity.ShareActivity;

import daily.free.pass.coin.uc.R;

public class PlayerSkinShareClickListener implements View.OnClickListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinShareClickListener(PlayerSkinActivity mActivity) {
        super();
        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(i);
        // overridePendingTransition has to follow startActivity to apply the fade to this launch.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // The dismissal runs after the launch call, which only queues the new screen.
        activity.mydialogs.dismiss();
    }
}
