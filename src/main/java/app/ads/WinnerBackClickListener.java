/*
 * Click handler that makes a view act as the back key on WinnerActivity by calling onBackPressed.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.WinnerActivity;

public class WinnerBackClickListener implements View.OnClickListener {

    public final WinnerActivity activity;

    public WinnerBackClickListener(WinnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
