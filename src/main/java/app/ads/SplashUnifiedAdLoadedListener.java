/*
 * Renders an AdMob unified native ad into the splash screen's fl_adplaceholder frame. Each load
 * destroys and replaces the ad held on the activity, inflates a card from ad_unified, and
 * registers its main and extra asset views. It then fills the headline, call to action and icon,
 * attaches the ad, and swaps the card in as the frame's only child. The price, star rating, store
 * and advertiser views are registered here but never filled or hidden.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;


import com.tormetro.currency.Activity.SplashActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;


import daily.free.pass.coin.uc.R;
import app.util.AdViewHelper;

public class SplashUnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final SplashActivity activity;

    public SplashUnifiedAdLoadedListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Null on the first load; later loads destroy the previous ad before the field is
        // overwritten.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = unifiedNativeAd;
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Specify the ad view to be a NativeAdView.
        @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Set the media view.
        AdViewHelper.bindMainViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);
        // Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // These views are registered with the card, but only the icon is filled below.
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.getHeadline());
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdViewHelper.showCallToActionView(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Attached last, so the ad is linked to the card only once its views are registered and
        // filled.
        adView.setNativeAd(unifiedNativeAd);

        // Place the ad view into the parent.
        frameLayout.removeAllViews();
        // Follows removeAllViews, so the frame holds exactly one card after any number of loads.
        frameLayout.addView(adView);
    }
}
