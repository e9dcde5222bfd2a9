/*
 * Shows each AdMob unified native ad that loads for a WeaponDetailActivity in its nativeholder
 * frame. The activity's previous unifiedNativeAd is destroyed and replaced by the new one, a fresh
 * small ad view is inflated and bound through AdViewHelper, and each optional asset is shown when
 * the ad supplies it or hidden when it is null. The finished view then replaces whatever the frame
 * held.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.tormetro.currency.Activity.WeaponDetailActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;


import daily.free.pass.coin.uc.R;
import app.util.AdViewHelper;

public class WeaponDetailUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final WeaponDetailActivity activity;

    public WeaponDetailUnifiedAdListener(WeaponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy last ad
        if (activity.unifiedNativeAd != null) {
            // The old ad is destroyed before the field is reassigned, so it is released rather
            // than just losing its reference.
            activity.unifiedNativeAd.destroy();
        }
        // Save the last ad.
        activity.unifiedNativeAd = unifiedNativeAd;
        final FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // No parent is passed, so the frame's default layout params apply once the view is added
        // at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        AdViewHelper.bindMainViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // Evaluated inside out: bindExtraViews with the icon, star and advertiser ids runs first,
        // fillHeadline takes its result, and getBodyText's result decides whether the body is
        // hidden or filled.
        if (AdViewHelper.getBodyText(unifiedNativeAd, AdViewHelper.fillHeadline(unifiedNativeAd, (TextView) AdViewHelper.bindExtraViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
            // INVISIBLE keeps the body's space, unlike a missing icon, which is set to GONE.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.showBodyView(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }

        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdViewHelper.showCallToActionView(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }

        // A missing icon is GONE, so its space
        // collapses.
        if (unifiedNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }

        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }

        // The ad is set on the view only after every asset view has been filled or hidden.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first leaves this new view as the frame's only child.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }

}
