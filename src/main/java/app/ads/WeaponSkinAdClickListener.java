/*
 * Click handler that shows one full-screen ad from the network picked by the activity's adType,
 * then dismisses the activity's dialog. Codes 0 to 6 map to AdMob, Facebook, IronSource
 * interstitial, IronSource offerwall, Unity Ads, Appnext and AdColony. Codes 0 to 5 show only when
 * their ad reports ready, and any other code shows nothing.
 */
package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.WeaponSkinActivity;
import com.unity3d.ads.UnityAds;
import com.ironsource.mediationsdk.IronSource;


public class WeaponSkinAdClickListener implements View.OnClickListener {

    public final WeaponSkinActivity activity;

    public WeaponSkinAdClickListener(final WeaponSkinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // For example, adType 3 opens the IronSource offerwall under the "Home_Screen" placement,
        // if one is available.
        switch (activity.adType) {
            case 0: {
                if (activity.admobInterstitial.isLoaded()) {
                    activity.admobInterstitial.show();
                }
                break;
            }
            case 1: {
                if (activity.fbInterstitial.isAdLoaded()) {
                    activity.fbInterstitial.show();
                }
                break;
            }
            case 2: {
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("Home_Screen");
                }
                break;
            }
            case 3: {
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");
                }
                break;
            }
            case 4: {
                if (UnityAds.isReady(activity.unityPlacementId)) {
                    UnityAds.show(activity);
                }
                break;
            }
            case 5: {
                if (activity.appnextInterstitial.isAdLoaded()) {
                    activity.appnextInterstitial.showAd();
                }
                break;
            }
            case 6: {
                // Case 6 hands off to adColonyAd with no readiness check.
                activity.adColonyAd.show();
                break;
            }
        }
        // Runs after the switch on every path, so the dialog closes even when no ad was ready.
        activity.dialog.dismiss();
    }

}
