package app.ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tormetro.currency.Activity.SplashActivity;

/**
 * The okay button of the new-app dialog: opens the config's newapplink and closes the dialog.
 */
public class SplashDialogClickListener implements View.OnClickListener {

    public final SplashActivity activity;
    public final Dialog dialog;

    public SplashDialogClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // As StartActivity's More apps button: a link that no installed app handles is ignored.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.extraText)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
