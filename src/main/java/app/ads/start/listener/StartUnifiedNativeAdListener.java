/*
 * Binds each AdMob unified native ad that loads for StartActivity into its nativeholder frame. The
 * new ad replaces the one in activity.unifiedNativeAd, which is destroyed first. The list-card ad
 * layout is inflated, its asset views are bound through AdViewHelper, and each optional asset is
 * shown with its value or hidden when the ad lacks it. The finished view becomes the frame's only
 * child.
 */
package app.ads.start.listener;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.tormetro.currency.Activity.StartActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;


import daily.free.pass.coin.uc.R;
import app.util.AdViewHelper;

/**
 * Binds a loaded unified native ad into StartActivity's nativeholder frame.
 */
public class StartUnifiedNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {

    public final StartActivity activity;

    public StartUnifiedNativeAdListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        // Destroys the ad shown before, if any, since the field keeps only the latest one; on the
        // first load the field is null and nothing is destroyed.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = unifiedNativeAd;
        // StartActivity's layout must contain nativeholder, or the removeAllViews near the end
        // throws.
        FrameLayout frameLayout = activity.findViewById(R.id.nativeholder);
        // Specify the ad view to be a NativeAdView.
        @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.ad_unified_list_card, null);
        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        // Media, headline, body and call-to-action views are bound before the extra views and
        // before any asset is filled.
        AdViewHelper.bindMainViews(adView, (MediaView) adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body,
                R.id.ad_call_to_action);
        if (AdViewHelper.getBodyText(unifiedNativeAd,
                AdViewHelper.fillHeadline(unifiedNativeAd, (TextView) AdViewHelper.bindExtraViews(adView, R.id.ad_app_icon, R.id.ad_stars, R.id.ad_advertiser),
                        adView)) == null) {
            // The nested arguments evaluate innermost first: bindExtraViews with the icon, stars
            // and advertiser ids, then fillHeadline, then getBodyText; a null final result hides
            // the body.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) AdViewHelper.showBodyView(adView, View.VISIBLE)).setText(unifiedNativeAd.getBody());
        }
        if (unifiedNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) AdViewHelper.showCallToActionView(adView, View.VISIBLE)).setText(unifiedNativeAd.getCallToAction());
        }
        if (unifiedNativeAd.getIcon() == null) {
            // The icon alone uses GONE so its space collapses; the other missing assets stay
            // INVISIBLE and keep their space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(unifiedNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (unifiedNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            // Runs only when a star rating exists; the star view must be a RatingBar in
            // ad_unified_list_card.
            AdViewHelper.showStarRating(unifiedNativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
        }
        if (unifiedNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showAdvertiser(unifiedNativeAd, (TextView) adView.getAdvertiserView(), adView, View.VISIBLE);
        }
        // Set after every asset view is filled; the frame is then emptied so only this ad view
        // remains.
        adView.setNativeAd(unifiedNativeAd);

        // Show the ad view in the app's current UI.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
