/*
 * Shows each AdMob unified native ad that loads for a UCDetailActivity in its nativeholder frame.
 * The activity's previous admobNativeAd is destroyed and replaced by the new one, a fresh small ad
 * view is inflated and bound through AdViewHelper, and each optional asset is filled when present
 * or hidden when null. The finished view then replaces the frame's contents.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.tormetro.currency.Activity.UCDetailActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;


import daily.free.pass.coin.uc.R;
import app.util.AdViewHelper;

public class UCDetailUnifiedAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final UCDetailActivity activity;

    public UCDetailUnifiedAdListener(UCDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroy last ad
        if (activity.admobNativeAd != null) {
            // Destroying before the field is overwritten releases the old ad instead of losing its
            // only reference here.
            activity.admobNativeAd.destroy();
        }
        // Save the last ad.
        activity.admobNativeAd = unifiedNativeAd;
        final FrameLayout nativelayout = activity.findViewById(R.id.nativeholder);
        // Inflated without a parent; the frame applies its default layout params when the view is
        // added at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);

        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        AdViewHelper.bindMainViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        // Java evaluates this inside out: bindExtraViews with the icon, star and advertiser ids
        // runs first, its result feeds fillHeadline, and getBodyText's result picks the branch.
        if (AdViewHelper.getBodyText(unifiedNativeAd, AdViewHelper.fillHeadline(unifiedNativeAd, (TextView) AdViewHelper.bindExtraViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser), adView)) == null) {
            // INVISIBLE keeps the space reserved, whereas the missing icon below is GONE and
            // collapses.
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

        // The ad is set on the view only once every asset view has been filled or hidden.
        adView.setNativeAd(unifiedNativeAd);
        // Clearing first makes this view the frame's only child.
        nativelayout.removeAllViews();
        nativelayout.addView(adView);
    }
}
