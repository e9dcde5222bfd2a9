/*
 * Dialog button handler on VehicalSkinActivity that opens ShareActivity with a fade transition and
 * then dismisses the dialog.
 */
package app.ads;

import android.content.Intent;
import android.view.View;

import com.tormetro.currency.Activity.ShareActivity;
import com.tormetro.currency.Activity.VehicalSkinActivity;

import daily.free.pass.coin.uc.R;

public class VehicalSkinShareClickListener implements View.OnClickListener {

    public final VehicalSkinActivity activity;


    public VehicalSkinShareClickListener(VehicalSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the activity's own activity field, while startActivity is
        // called on the activity itself.
        Intent intent = new Intent(activity.activity, ShareActivity.class);
        activity.startActivity(intent);
        // Must come right after startActivity so the fade animations apply to that transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        activity.dialog.dismiss();
    }
}
