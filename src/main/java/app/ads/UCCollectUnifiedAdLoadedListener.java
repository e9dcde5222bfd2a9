/*
 * Unified native ad callback for UCCollectActivity. When an ad loads, it destroys the ad held
 * before and stores the new one, then inflates ad_view_small. It fills each asset view through
 * AdViewHelper, or hides the view when the ad has no such asset. Finally it replaces the contents
 * of the nativeholder frame with the finished view. The activity's unifiedNativeAd field holds the
 * single live ad between calls.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;


import com.tormetro.currency.Activity.UCCollectActivity;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import daily.free.pass.coin.uc.R;
import app.util.AdViewHelper;

public class UCCollectUnifiedAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final UCCollectActivity activity;

    public UCCollectUnifiedAdLoadedListener(UCCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {

        // The earlier ad is destroyed before the field is reassigned, so only the ad being shown
        // stays referenced here.
        if (activity.unifiedNativeAd != null) {
            activity.unifiedNativeAd.destroy();
        }
        activity.unifiedNativeAd = ad;
        FrameLayout frameLayout =
                (FrameLayout) activity.findViewById(R.id.nativeholder);
        // The layout is inflated with a null parent since the view is added to the frame only once
        // every asset is set.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_view_small, null);
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        AdViewHelper.bindMainViews(adView,(MediaView) adView.findViewById(R.id.ad_media),R.id.ad_headline,R.id.ad_body,R.id.ad_call_to_action);

        TextView headline = (TextView) AdViewHelper.bindExtraViews(adView,R.id.ad_app_icon,R.id.ad_stars,R.id.ad_advertiser);

        // fillHeadline runs first and feeds getBodyText. A null body hides the body view with
        // INVISIBLE, so its space in the layout is kept.
        if (AdViewHelper.getBodyText(ad,AdViewHelper.fillHeadline(ad,headline,adView)) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView body = (TextView) AdViewHelper.showBodyView(adView, View.VISIBLE);
            body.setText(ad.getBody());
        }
        if (ad.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);

        } else {
            Button cta = (Button) AdViewHelper.showCallToActionView(adView, View.VISIBLE);
            cta.setText(ad.getCallToAction());
        }
        // A missing icon is set GONE rather than INVISIBLE, so the layout closes the gap it would
        // leave.
        if (ad.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(ad.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (ad.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showStarRating(ad,(RatingBar) adView.getStarRatingView(),adView,View.VISIBLE);
        }
        if (ad.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdViewHelper.showAdvertiser(ad,(TextView) adView.getAdvertiserView(),adView,View.VISIBLE);
        }
        // The ad is attached only after all asset views are bound. Emptying the frame before
        // adding leaves one ad view in it.
        adView.setNativeAd(ad);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
