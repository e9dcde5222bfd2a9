/*
 * Handles the action button of the Royal Pass reward dialog. It switches on activity.loadedAdType
 * and shows the interstitial, offerwall or video held for that value, then closes the dialog.
 * Cases 0 to 5 show only if the matching object or SDK reports the ad ready. RoyalPassActivity
 * must set loadedAdType and create the matching ad object before the click.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.RoyalPassActivity;
import com.unity3d.ads.UnityAds;
import com.ironsource.mediationsdk.IronSource;


public class RoyalPassActionClickListener implements View.OnClickListener {
    public final RoyalPassActivity activity;

    public RoyalPassActionClickListener(RoyalPassActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        // show whichever interstitial network was loaded
        switch (activity.loadedAdType){
            case 0:
                if(activity.admobInterstitial.isLoaded()){
                    activity.admobInterstitial.show();
                }
                break;

            case 1:
                if(activity.fbInterstitial.isAdLoaded()){
                    activity.fbInterstitial.show();
                }
                break;

            case 2:
                if( IronSource.isInterstitialReady() ){

                    IronSource.showInterstitial("Home_Screen");
                }
                break;

            // Value 3 opens the IronSource offerwall, not an interstitial, under the same
            // placement name as case 2.
            case 3:
                if( IronSource.isOfferwallAvailable()){
                    IronSource.showOfferwall("Home_Screen");
                }
                break;

            case 4:
                if(UnityAds.isReady(activity.unityPlacementId)){
                    UnityAds.show(activity);
                }
                break;

            case 5:
                if(activity.appnextInterstitial.isAdLoaded()){
                    activity.appnextInterstitial.showAd();
                }
                break;
            case 6:
                // Unlike the other cases, no readiness check is made here before show is called.
                activity.adColonyAd.show();
                break;

        }

        // This runs after the switch on every path, so the dialog closes even when nothing was
        // ready or loadedAdType matched no case.
        activity.rewardDialog.dismiss();
    }
}
