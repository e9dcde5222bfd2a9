/*
 * Dialog button handler on VehicalSkinActivity that shows the ad the activity recorded in
 * loadedType and then closes the dialog. Values 0 to 6 each choose one network, and any other
 * value shows nothing. For example, loadedType 3 opens the offerwall under the Home_Screen
 * placement, but only if one is available.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.VehicalSkinActivity;
import com.unity3d.ads.UnityAds;
import com.ironsource.mediationsdk.IronSource;

public class VehicalSkinDialogClickListener implements View.OnClickListener {

    public final VehicalSkinActivity activity;


    public VehicalSkinDialogClickListener(VehicalSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cases 0 to 5 check readiness first and skip showing when it is not ready; case 6 calls
        // show directly.
        switch (activity.loadedType) {

            case 0:
                if (activity.admobInterstitial.isLoaded()) {
                    activity.admobInterstitial.show();
                }
                break;
            case 1:
                if (activity.fbInterstitial.isAdLoaded()) {
                    activity.fbInterstitial.show();
                }
                break;
            case 2:
               if(IronSource.isInterstitialReady()){
                   IronSource.showInterstitial( "Home_Screen");
               }
                break;
            case 3:
               if(IronSource.isOfferwallAvailable()){
                   IronSource.showOfferwall( "Home_Screen");
               }
                break;
            case 4:
                if (UnityAds.isReady(activity.unityPlacementId)) {
                    UnityAds.show(activity);
                }
                break;
            case 5:
                if (activity.appnextInterstitial.isAdLoaded()) {
                    activity.appnextInterstitial.showAd();
                }
                break;
             case 6:

                    activity.adColonyAd.show();

                break;

        }
        // Reached for every loadedType, including unmatched values and ads that were not ready, so
        // the dialog always closes.
        activity.dialog.dismiss();
    }
}
