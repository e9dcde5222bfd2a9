/*
 * Forwards clicks to UCActivity.onBackPressed, so the on-screen back button acts like the system
 * back key.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.UCActivity;

public class UCBackClickListener implements View.OnClickListener {
    public final UCActivity activity;

    public UCBackClickListener(UCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
