package app.ads;

import android.view.View;

import com.tormetro.currency.Activity.PlayerSkinActivity;
import com.unity3d.ads.UnityAds;

import com.ironsource.mediationsdk.IronSource;

/**
 * Shows the interstitial of the network recorded in showid, then closes the activity's
 * dialog.
 */
public class PlayerSkinAdClickListener implements View.OnClickListener {
    public final PlayerSkinActivity activity;

    public PlayerSkinAdClickListener(PlayerSkinActivity mActivity) {
        super();
        this.activity = mActivity;
    }

    @Override
    public void onClick(View view) {
        // Show the interstitial of whichever network was loaded
        switch (activity.showid) {
            case 1:
                if (activity.interstitialAdfb.isAdLoaded()) {
                    activity.interstitialAdfb.show();
                }
                break;
            case 0:
                if (activity.interstitialAd.isLoaded()) {
                    activity.interstitialAd.show();
                }
                break;
            case 2:
                // Cases 2 and 3 go through the shared IronSource facade with "Home_Screen"
                // instead of the activity's own ad objects.
                if (IronSource.isInterstitialReady()) {
                    IronSource.showInterstitial("Home_Screen");
                }
                break;
            case 3:
                if (IronSource.isOfferwallAvailable()) {
                    IronSource.showOfferwall("Home_Screen");
                }
                break;
            case 4:
                if (UnityAds.isReady(activity.unityPlacementId)) {
                    UnityAds.show(activity);
                }
                break;
            case 5:
                if (activity.interstitial.isAdLoaded()) {
                    activity.interstitial.showAd();
                }
                break;
            case 6:
                activity.ad.show();
                break;
        }
        // Dismissed in every case, whether or not an ad was shown.
        activity.mydialogs.dismiss();
    }
}
