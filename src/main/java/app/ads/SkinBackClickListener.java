package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.SkinActivity;

/**
 * The back button acts exactly like the system back press on SkinActivity.
 */
public class SkinBackClickListener implements View.OnClickListener {

    public final SkinActivity activity;

    public SkinBackClickListener(final SkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
