/*
 * Listener attached to the exit dialog's AdMob native loader, holding a reference to that dialog.
 */
package app.adapter;

import com.google.android.gms.ads.AdListener;

public class AdFailCallback extends AdListener {

    public final ExitDialog dialog;

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    public AdFailCallback(ExitDialog dialog) {
        this.dialog = dialog;
    }
}
